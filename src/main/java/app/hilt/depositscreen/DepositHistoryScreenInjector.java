/*
 * Injection entry point with no parameters; DepositHistoryFragment casts its component to it.
 */
package app.hilt.depositscreen;

public interface DepositHistoryScreenInjector {

    void inject();
}
