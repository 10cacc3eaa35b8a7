/*
 * Component entry point whose inject method takes no arguments and returns nothing.
 */
package velvitro.confirm;

public interface VelviTroConfirmInjector {
    void inject();
}
