/*
 * Injection hook BaseBottomSheetFragment invokes on the generated component at first attach.
 */
package app.regphone;

public interface BottomSheetInjector {
    void injectBottomSheetScreen();
}
