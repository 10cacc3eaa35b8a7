/*
 * Component contract that injects a ShowcaseScreen, used by this package's
 * ViewBindingHiltFragment.
 */
package app.showcase;

import uz.agrobank.mobile.ui.screen.showcase.ShowcaseScreen;

public interface ShowcaseInjector {
    void inject(ShowcaseScreen showcaseScreen);
}
