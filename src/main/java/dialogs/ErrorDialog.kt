package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import app.error2.ErrorListDataModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Bottom sheet with an error message and, under it, each error's title and value. */
class ErrorDialog() : BottomSheetDialogFragment() {

    /** The message and list go in the arguments, so that the fragment manager can re-create the sheet. */
    constructor(message: String, list: List<ErrorListDataModel>) : this() {
        arguments = bundleOf("message" to message, "list" to ArrayList(list))
    }

    private val message get() = requireArguments().getString("message").orEmpty()

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private val list get() = requireArguments().getSerializable("list") as List<ErrorListDataModel>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply { text = message; textSize = 16f })
            for (item in list) {
                addView(TextView(context).apply { text = "${item.title ?: ""}: ${item.value ?: ""}" })
            }
        }
    }
}
