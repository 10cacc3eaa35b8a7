/*
 * Parameterless hook that SyvaZaInfoBaseFragment calls once, on first attach.
 */
package syvaza.info;

public interface SyvaZaInfoInjector {
    void inject();
}
