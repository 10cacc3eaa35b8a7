/*
 * Component contract whose no-argument inject is called on attach.
 */
package app.mycard;

public interface BottomSheetInjector {
    void inject();
}
