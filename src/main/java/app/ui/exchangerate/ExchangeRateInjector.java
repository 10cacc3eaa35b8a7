/*
 * Contract for HiltExchangeRateFragment's component, whose inject takes no argument.
 */
package app.ui.exchangerate;

public interface ExchangeRateInjector {
    void inject();
}
