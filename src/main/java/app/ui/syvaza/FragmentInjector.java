/*
 * Injection hook that takes no fragment argument and runs for its side effects.
 */
package app.ui.syvaza;

public interface FragmentInjector {
    void inject();
}
