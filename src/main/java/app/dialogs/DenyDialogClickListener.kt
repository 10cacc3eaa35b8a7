package app.dialogs

import android.content.DialogInterface
import com.github.florent37.runtimepermission.PermissionResult

/**
 * The permission dialog's button after a refusal: asks for the refused permissions again. [kind]
 * names the screen that showed the dialog.
 */
class DenyDialogClickListener(private val result: PermissionResult, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        result.askAgain()
    }
}
