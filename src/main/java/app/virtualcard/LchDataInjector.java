/*
 * Contract cast onto the Hilt component; its inject takes no screen argument.
 */
package app.virtualcard;

public interface LchDataInjector {
    void inject();
}
