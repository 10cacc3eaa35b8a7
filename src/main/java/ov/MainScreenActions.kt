package ov

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import uz.agrobank.mobile.R
import utils.UiUtils

/** The main screen's analytics event (stand-in for the analytics SDK: written to the log). */
fun logEvent() {
    Log.d("Analytics", "main_screen_bankomat")
}

fun Context.showError(title: String, message: String) = UiUtils.showErrorDialog(this, title, message)

/** The first back press on the main screen only warns; BackPressCallback closes on the second. */
fun Activity.showExitConfirm() = Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show()
