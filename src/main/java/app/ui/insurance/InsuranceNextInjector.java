/*
 * Contract the insurance fragment's component is cast to for injecting an InsuranceNextScreen.
 */
package app.ui.insurance;

import uz.agrobank.mobile.ui.screen.insurance.insuranceNextScreen.InsuranceNextScreen;

public interface InsuranceNextInjector {
    void inject(InsuranceNextScreen screen);
}
