/*
 * Runs the given action and then hides the dialog; both branches on kind do the same thing.
 */
package app.dialog

import android.app.Dialog

class DialogDismissAction(val action: () -> Unit, val dialog: Dialog, val kind: Int) : Function0<Unit>{
    override fun invoke() = when(kind){
        0 -> {
            action()
            dialog.hide()
        }
        else -> {
            action()
            dialog.hide()
        }
    }
}
