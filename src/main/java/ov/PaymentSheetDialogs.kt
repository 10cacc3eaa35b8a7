package ov

import android.content.Context
import utils.UiUtils
import uz.agrobank.mobile.R

/**
 * The dialogs the payment sheets' collectors (app.payment.bottomsheet.ServiceListCollector,
 * CardActionCollector) open for the bank's answers.
 */

/** An answer whose action is "addCard": the bank's message with the add-card button, whose tap runs [onAdd]. */
fun showAddCardDialog(context: Context, title: String, message: String?, buttonText: String, onAdd: (Any?, Any?) -> Unit) {
    UiUtils.showDialog(context, title, message.orEmpty(), buttonText, "addCard") { onAdd(null, null) }
}

/** An answer the session no longer allows (ResultStatus.CANCEL): the user is told to log in again. */
fun showLoginRequired(context: Context, immediate: Boolean) {
    UiUtils.hideLoading()
    UiUtils.showErrorDialog(context, context.getString(R.string.error_title), context.getString(R.string.login_required))
}
