/*
 * Declares the single injection callback that HiltInjectedFragment invokes on its generated
 * component.
 */
package app.hilt.fragment;

public interface ComponentInjector {
    void injectComponent(ComponentHolder injectableFragment);
}
