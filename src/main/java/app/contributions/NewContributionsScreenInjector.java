/*
 * Contract cast onto the Hilt component to inject a NewContributionsScreen instance.
 */
package app.contributions;

import uz.agrobank.mobile.ui.screen.newDeposit.newContributions.NewContributionsScreen;

public interface NewContributionsScreenInjector {
    void inject(NewContributionsScreen newContributionsScreen);
}
