package ui.visapay;

/**
 * Entry point of the fragment component for the Visa Pay wallet screen (MyTorraFenScreen, whose base
 * MyTorraFenBaseFragment names it CardHandler): the screen takes nothing from the component.
 */
public interface VisaPayInjector {
    default void injectMyTorraFenScreen() {
    }
}
