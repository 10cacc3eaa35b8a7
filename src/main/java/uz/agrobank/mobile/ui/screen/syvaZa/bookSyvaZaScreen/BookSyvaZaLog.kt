package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import android.util.Log
import android.view.View
import app.extensions.setOnSingleClickListener

/** The booking form's debug log: the text under the form's tag. */
internal fun String.log() {
    Log.d("BookSyvaZaScreen", this)
}

/** A debug log line under [tag]. */
internal fun logMessage(tag: String, message: String) {
    Log.d(tag, message)
}

/** A click listener that lets one click through a second (a double tap books once). */
internal fun View.setSafeOnClickListener(onClick: (View) -> Unit) = setOnSingleClickListener(1000, onClick)
