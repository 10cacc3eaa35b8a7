/*
 * Entry point that InjectableViewBindingFragment casts its component to for injecting a
 * DataHolder.
 */
package app.hilt.base;

public interface FragmentInjector {
    void inject(DataHolder data);
}
