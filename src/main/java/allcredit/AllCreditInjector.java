/*
 * Contract through which the fragment component injects the dependencies of an AllCreditScreen.
 */
package allcredit;

import uz.agrobank.mobile.ui.screen.newVelviTro.allCreditScreen.AllCreditScreen;

public interface AllCreditInjector {
    void inject(AllCreditScreen allCreditScreen);
}
