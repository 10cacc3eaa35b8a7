/*
 * Injection hook InjectedBaseFragment calls through its Hilt component on first attach.
 */
package app.history3;

public interface FragmentInjector {
    void injectHistoryTypeFragment();
}
