package app.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that app/click/ScreenClickListener kind 27 closes (dismissAllowingStateLoss); it names
 * nothing else of it.
 */
open class BottomSheetContent : BottomSheetDialogFragment()
