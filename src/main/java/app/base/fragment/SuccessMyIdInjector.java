/*
 * Entry point that HiltViewBindingFragment casts its generated component to for injection.
 */
package app.base.fragment;

public interface SuccessMyIdInjector {
    void injectSuccessMyIdScreen();
}
