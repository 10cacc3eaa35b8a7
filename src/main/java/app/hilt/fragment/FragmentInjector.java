/*
 * Injection callback that HiltFragment reaches by casting its generated component to this type.
 */
package app.hilt.fragment;

public interface FragmentInjector {
    void injectFragment(HiltInjectable injectableFragment);
}
