/*
 * Runs the wrapped action first, then hides the dialog.
 */
package app.dialog

import android.app.Dialog

class DialogHideAction(val action: () -> Unit, val dialog: Dialog) : Function0<Unit> {
    override fun invoke() {
        action()
        dialog.hide()
    }
}
