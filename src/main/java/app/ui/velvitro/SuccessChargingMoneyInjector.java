/*
 * Contract for HiltSuccessChargingMoneyFragment's component, whose inject takes no argument.
 */
package app.ui.velvitro;

public interface SuccessChargingMoneyInjector {
    void inject();
}
