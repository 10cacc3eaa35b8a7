/*
 * Injection entry point that the fragment component is cast to on attach.
 */
package app.atm2;

public interface BankomatsScreenInjector {

    void inject();
}
