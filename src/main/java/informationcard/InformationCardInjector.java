/*
 * Contract through which the fragment component injects the dependencies of an
 * InformationCardScreen.
 */
package informationcard;

import uz.agrobank.mobile.ui.screen.mycard.information.InformationCardScreen;

public interface InformationCardInjector {
    void inject(InformationCardScreen informationCardScreen);
}
