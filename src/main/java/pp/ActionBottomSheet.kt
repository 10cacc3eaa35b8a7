package pp

import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A confirming bottom sheet. Written from hm.ClickListener kind 19, which posts to [onConfirm] when
 * the user confirms; whoever shows the sheet observes it.
 */
class ActionBottomSheet : BottomSheetDialogFragment() {

    var onConfirm: MutableLiveData<Unit>? = null
}
