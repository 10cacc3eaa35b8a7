/*
 * Hook called on a fragment's component to run that fragment's injection.
 */
package injection;

public interface FragmentInjector {
    void injectFragment();
}
