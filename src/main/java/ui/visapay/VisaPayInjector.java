package ui.visapay;

/**
 * Entry point of the fragment component for the Visa Pay wallet screen; those screens take nothing from the
 * component yet, so it declares no injection method.
 */
public interface VisaPayInjector {
}
