package app.regphone;

/**
 * The app component's entry point for the sign-in screens' bottom sheet (BottomSheetScreen): the
 * component implements it, so BaseBottomSheetFragment's cast to BottomSheetInjector holds.
 */
public interface RegPhoneBottomSheetInjector extends BottomSheetInjector {
}
