package utils

import android.content.Context

// The loading dialog and the network notice under the names the main screen's payment collector
// imports (utils.hideLoading, utils.showNetworkError); both are UiUtils'.

fun hideLoading() = UiUtils.hideLoading()

fun Context.showNetworkError(longToast: Boolean) = UiUtils.showNetworkError(this, longToast)
