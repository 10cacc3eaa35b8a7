package utils

import android.app.AlertDialog
import android.os.SystemClock
import android.view.View
import uz.agrobank.mobile.databinding.DarkEmptyCardScreenBinding

/** Ignores clicks that come within [intervalMs] of the last handled one. */
fun View.setThrottledClickListener(intervalMs: Long, listener: View.OnClickListener) {
    var last = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - last >= intervalMs) {
            last = now
            listener.onClick(view)
        }
    }
}

/** The dialog button: runs the screen's listener, then closes the dialog. */
class DialogButtonClickListener(
    private val listener: View.OnClickListener,
    private val binding: DarkEmptyCardScreenBinding,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onClick(binding.refreshButton)
        dialog.dismiss()
    }
}

/** Closes the dialog. */
class DialogDismissListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
