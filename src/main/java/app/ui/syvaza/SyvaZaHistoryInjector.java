/*
 * No-argument injection hook that the history fragment base calls on first attach.
 */
package app.ui.syvaza;

public interface SyvaZaHistoryInjector {
    void inject();
}
