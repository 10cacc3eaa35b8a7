/*
 * Injection hook HistoryBaseFragment invokes on the generated component at first attach.
 */
package app.history3;

public interface HistoryScreenInjector {
    void injectHistoryScreen();
}
