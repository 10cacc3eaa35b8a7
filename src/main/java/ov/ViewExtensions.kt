/*
 * Small view and context helpers for visibility, the keyboard, clicks and text colours. Thin
 * wrappers forward loading, image and error calls to UiUtils, and two checks test whether a given
 * package is installed.
 */
package ov

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.error2.DataError
import utils.UiUtils

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun Activity.hideKeyboard() {
    val view = currentFocus ?: View(this)
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.setOnClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** Runs [action] on a click unless the last handled click was less than [intervalMs] ago. */
fun View.setDebouncedClick(intervalMs: Long, action: (View) -> Unit) {
    // Each listener keeps its own last time in its closure, and starting at 0 lets the first click
    // through.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // With intervalMs 500, clicks at 1000 and 1300 ms run only the first; a click at 1600 runs
        // again, because it is measured from 1000.
        if (now - last >= intervalMs) {
            last = now
            action(it)
        }
    }
}

fun TextView.setTextColorRes(colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun ImageView.loadImage(url: String, placeholder: View? = null) = UiUtils.loadImage(this, url, placeholder)

fun hideLoading() = UiUtils.hideLoading()

fun hideProgress() = UiUtils.hideLoading()

fun showProgress(context: Context, immediate: Boolean) = UiUtils.showLoading(context, immediate)

fun setLoading(context: Context, immediate: Boolean) = UiUtils.showLoading(context, immediate)

fun showErrorDialog(dataError: DataError?, context: Context, fragmentManager: FragmentManager) =
    UiUtils.showErrorDialog(dataError, context, fragmentManager)

/**
 * getPackageInfo throws NameNotFoundException for a package that is not installed, which gives the
 * false result.
 */
private fun isInstalled(context: Context, packageName: String): Boolean = try {
    context.packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

/**
 * This checks for the Google Play services package, not for a maps app itself.
 */
fun hasGoogleMaps(context: Context): Boolean = isInstalled(context, "com.google.android.gms")

fun hasHuaweiMaps(context: Context): Boolean = isInstalled(context, "com.huawei.hwid")
