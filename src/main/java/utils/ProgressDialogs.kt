package utils

import android.content.Context

/** The loading dialog and error dialog as top-level calls (velviTroStep2/GuarantorStateCollector names them so). */
fun hideProgress() = UiUtils.hideLoading()

/** Shows the loading dialog when it is not [shown], hides it when it is. */
fun toggleProgress(context: Context, shown: Boolean) {
    if (shown) UiUtils.hideLoading() else UiUtils.showLoading(context, false)
}

fun showErrorDialog(context: Context, title: String, message: String) = UiUtils.showErrorDialog(context, title, message)
