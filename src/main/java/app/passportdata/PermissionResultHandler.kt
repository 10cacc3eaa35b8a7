/*
 * Handles the result of a runtime permission request from the passport data screen by showing an
 * alert with the permission strings when access was refused. A plain denial gives a dialog that
 * cannot be cancelled, whose button uses DenyDialogClickListener. A permanent denial leaves the
 * builder cancelable by default and uses ForeverDeniedClickListener. Both listeners receive the
 * result and 10. hasDenied is tested first, and a result with neither refusal shows nothing.
 */
package app.passportdata

import androidx.appcompat.app.AlertDialog
import com.github.florent37.runtimepermission.PermissionResult
import app.dialogs.DenyDialogClickListener
import app.dialogs.ForeverDeniedClickListener
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataScreen

class PermissionResultHandler(screen: PassportDataScreen) :
    Function1<PermissionResult, Unit> {
    override fun invoke(permissionResult: PermissionResult) {
        if (permissionResult.hasDenied()) {
            val builder = AlertDialog.Builder(screen.requireContext())
            builder.setMessage(screen.requireContext().resources.getString(R.string.permission_string))
            builder.setCancelable(false)
            builder.setPositiveButton(
                screen.requireContext().resources.getString(R.string.permission_string_two),
                DenyDialogClickListener(
                    permissionResult,
                    10
                )
            )
            builder.show()
        } else if (permissionResult.hasForeverDenied()) {
            val builder = AlertDialog.Builder(screen.requireContext())
            builder.setMessage(screen.requireContext().resources.getString(R.string.permission_string))
            builder.setPositiveButton(
                screen.requireContext().resources.getString(R.string.permission_string_two),
                ForeverDeniedClickListener(
                    permissionResult,
                    10
                )
            )
            builder.show()
        }
    }

    val screen: PassportDataScreen

    init {
        this.screen = screen
    }
}
