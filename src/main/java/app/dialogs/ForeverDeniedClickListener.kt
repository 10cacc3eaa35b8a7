package app.dialogs

import android.content.DialogInterface
import com.github.florent37.runtimepermission.PermissionResult

/**
 * The permission dialog's button after a refusal for good: opens the app's page in the system
 * settings, where the permission is granted. [kind] names the screen that showed the dialog.
 */
class ForeverDeniedClickListener(private val result: PermissionResult, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        result.goToSettings()
    }
}
