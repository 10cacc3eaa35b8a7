/*
 * Handles a refused runtime permission on the phone-number transfer screen by showing a
 * non-cancelable dialog with the permission message and a single button. A plain denial wires the
 * button to DenyDialogClickListener and a permanent denial to ForeverDeniedClickListener, both
 * given the result and the code 6.
 */
package app.hilt.p2p

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.github.florent37.runtimepermission.PermissionResult
import app.dialogs.DenyDialogClickListener
import app.dialogs.ForeverDeniedClickListener
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main.P2PPhoneNumberScreen

/**
 * The dialog is built on the passed context but its texts come from screen.requireContext(), so
 * the screen must be attached when this runs.
 */
class PermissionDeniedCallback (private val context: Context, private val screen: P2PPhoneNumberScreen) :  (PermissionResult) -> Unit{
    override fun invoke(it: PermissionResult) {
        when {
            // Plain denial is checked first; if neither case holds, no dialog is shown.
            it.hasDenied() -> AlertDialog.Builder(context).apply {
                setCancelable(false)
                setMessage(screen.requireContext().resources.getString(R.string.permission_string))
                setPositiveButton(screen.requireContext().resources.getString(R.string.permission_string_two),
                    DenyDialogClickListener(it, 6))
            }.show()
            it.hasForeverDenied() -> AlertDialog.Builder(context).apply {
                setCancelable(false)
                setMessage(screen.requireContext().resources.getString(R.string.permission_string))
                setPositiveButton(screen.requireContext().resources.getString(R.string.permission_string_two), ForeverDeniedClickListener(it, 6)) }.show() }
    }
}
