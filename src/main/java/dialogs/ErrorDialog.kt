package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.error2.ErrorListDataModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Bottom sheet with an error message and, under it, each error's title and value. */
class ErrorDialog(
    private val message: String,
    private val list: List<ErrorListDataModel>
) : BottomSheetDialogFragment() {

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
