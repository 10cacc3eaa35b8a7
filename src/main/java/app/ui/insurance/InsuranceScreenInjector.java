package app.ui.insurance;

import uz.agrobank.mobile.ui.screen.insurance.insuranceScreen.InsuranceScreen;

/**
 * Implemented by the fragment component; injects the insurance form screen's fields.
 */
public interface InsuranceScreenInjector {
    void injectInsuranceScreen(InsuranceScreen screen);
}
