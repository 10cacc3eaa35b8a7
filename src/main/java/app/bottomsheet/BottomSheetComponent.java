/*
 * Declares the no-argument inject call that BaseBottomSheet runs on attach.
 */
package app.bottomsheet;

public interface BottomSheetComponent {
    void inject();
}
