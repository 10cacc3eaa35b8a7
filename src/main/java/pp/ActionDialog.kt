package pp

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData

/**
 * A confirming dialog. Written from hm.ClickListener kind 20, which posts to [onConfirm] when the user
 * confirms; whoever shows the dialog observes it.
 */
class ActionDialog : DialogFragment() {

    var onConfirm: MutableLiveData<Unit>? = null
}
