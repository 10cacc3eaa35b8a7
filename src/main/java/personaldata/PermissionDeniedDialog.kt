/*
 * Reacts to a denied permission request by showing an explanation dialog whose button is handled
 * by a separate listener. Nothing is shown when the result is neither denied nor forever denied.
 */
package personaldata

import androidx.appcompat.app.AlertDialog
import com.github.florent37.runtimepermission.PermissionResult
import app.dialogs.DenyDialogClickListener
import app.dialogs.ForeverDeniedClickListener
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDataScreen

/**
 * Explains why the permission is needed after it was denied.
 */
class PermissionDeniedDialog(val screen: PersonalDataScreen) :
    Function1<PermissionResult, Unit> {

    override fun invoke(result: PermissionResult) {
        // The checks run in order, so a result that reports both states only gets the first,
        // non-cancelable dialog.
        when {
            result.hasDenied() -> AlertDialog.Builder(screen.requireContext()).apply {
                setMessage(screen.requireContext().resources.getString(R.string.permission_string))
                // Only this branch blocks back-press dismissal, and the forever-denied dialog can
                // be cancelled.
                setCancelable(false)
                setPositiveButton(
                    screen.requireContext().resources.getString(R.string.permission_string_two),
                    DenyDialogClickListener(result, 11)
                )
                show()
            }

            // The message and button text are the same as in the denied case, and only the click
            // listener differs.
            result.hasForeverDenied() -> AlertDialog.Builder(screen.requireContext()).apply {
                setMessage(screen.requireContext().resources.getString(R.string.permission_string))
                setPositiveButton(screen.requireContext().resources.getString(R.string.permission_string_two), ForeverDeniedClickListener(result, 11))
                show()
            }
        }
    }
}
