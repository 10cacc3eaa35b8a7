package abroad.upt.injection;

import uz.agrobank.mobile.ui.screen.p2p.abroad.upt.AbroadUptSecondScreen;

public interface AbroadUptSecondInjector {
    /**
     * Called once per fragment instance, from the first onAttach, to fill its injected members.
     */
    void injectSecondScreen(AbroadUptSecondScreen abroadSecondScreen);
}
