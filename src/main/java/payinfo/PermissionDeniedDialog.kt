/*
 * Reacts to a runtime-permission result by showing a non-cancelable alert whose single positive
 * button passes the result to a click listener. Denied results get a DenyDialogClickListener and
 * forever-denied ones get a ForeverDeniedClickListener. Both dialogs use the same message and
 * button text from the screen's resources.
 */
package payinfo

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.dialogs.DenyDialogClickListener
import app.dialogs.ForeverDeniedClickListener
import com.github.florent37.runtimepermission.PermissionResult
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.payment.paymentInfo.PayScreen

class PermissionDeniedDialog(
    private val context: Context,
    private val screen: PayScreen,
) : (PermissionResult) -> Unit {

    override fun invoke(result: PermissionResult) {
        when {
            // Checked first, so a result that reports both states gets the DenyDialogClickListener
            // dialog. A result that reports neither state shows nothing.
            result.hasDenied() -> {
                AlertDialog.Builder(context).apply {
                    // Back presses and outside taps cannot close the dialog, which leaves the
                    // positive button as the way out.
                    setCancelable(false)
                    // requireContext throws IllegalStateException if the screen fragment is no
                    // longer attached when the result arrives.
                    setMessage(screen.requireContext().resources.getString(R.string.permission_string))
                    setPositiveButton(
                        screen.requireContext().resources.getString(R.string.permission_string_two),
                        DenyDialogClickListener(result, 8)
                    )
                    show()
                }
            }

            result.hasForeverDenied() -> {
                AlertDialog.Builder(context).apply {
                    setCancelable(false)
                    setMessage(screen.requireContext().resources.getString(R.string.permission_string))
                    setPositiveButton(screen.requireContext().resources.getString(R.string.permission_string_two), ForeverDeniedClickListener(result, 8))
                    show()
                }
            }
        }
    }
}
