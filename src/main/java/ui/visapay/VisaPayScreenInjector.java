package ui.visapay;

/**
 * Entry point of the fragment component for the Visa Pay payment screens; those screens take nothing from the
 * component yet, so it declares no injection method.
 */
public interface VisaPayScreenInjector {
}
