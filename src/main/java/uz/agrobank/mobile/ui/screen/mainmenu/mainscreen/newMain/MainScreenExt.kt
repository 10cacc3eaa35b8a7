package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import utils.UiUtils

/** Collects the flow while the owner is at least started. */
fun <T> Flow<T>.collectIn(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { action(it) } }
    }

fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }

/** Runs the action when the keyboard's done key is pressed in this field. */
fun EditText.onDone(action: () -> Unit) = setOnEditorActionListener { _, actionId, _ ->
    if (actionId == EditorInfo.IME_ACTION_DONE) { action(); true } else false
}

fun Context.showFullError(title: String, message: String) = UiUtils.showErrorDialog(this, title, message)

fun String?.ifBlankReturnEmptyString(): String = if (isNullOrBlank()) "" else this

fun String?.ifNullReturnEmptyString(): String = this ?: ""

/** Opens the destination from this screen. */
fun Fragment.repeatAction(destinationId: Int) = findNavController().navigate(destinationId)

/** A debug log line: the tag and the value (MainWidgetCollector logs the balance flag with it). */
fun Any.debugLog(tag: String, value: Any?) {
    android.util.Log.d(tag, value.toString())
}
