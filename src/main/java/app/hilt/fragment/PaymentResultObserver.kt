/*
 * Turns each Result2 emitted for the payment screen into UI on the PartnerDao fragment, branching
 * on the status ordinal: 0 consumes data, 1 shows an ErrorDialog built from dataError, and 2 shows
 * a network error. The fragment's awaitingRepeat and awaitingEmailResult flags gate the success
 * branches, so a success value is acted on only while its flag is set. Every data and error branch
 * runs inside try/catch, so a failed cast or a missing JSON field only prints a stack trace.
 */
package app.hilt.fragment

import androidx.lifecycle.Observer
import app.callbacks.ResultStatus
import app.error2.Result2
import app.ui.addcard.ScreenClickListener
import com.google.gson.JsonObject
import utils.UiUtils
import dialogs.ErrorDialog
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.payment.repeatPaymentResponse.RepeatPaymentResponse

/**
 * Observer for the payment screen's results.
 *
 * [kind] 0 handles the repeat-payment response; any other value handles
 * the result of sending the receipt by e-mail.
 */
class PaymentResultObserver(
    val fragment: PartnerDao,
    val kind: Int,
) : Observer<Result2<*>?> {
    @Suppress("IfThenToElvis")
    override fun onChanged(value: Result2<*>?) {
        if (kind == 0) {
            // In this branch a null emission is ignored.
            var error = value ?: return
            when (ResultStatus.ordinal(error.status)) {
                0 -> {
                    UiUtils.hideLoading()
                    // Loading is hidden before the null check, so a success with no data still
                    // dismisses the loading indicator but changes nothing else.
                    val body = error.data ?: return
                    try {
                        if (fragment.awaitingRepeat) {
                            val paymentData = (body as RepeatPaymentResponse).data
                            // selectedPartnerData and repeatResponse are stored even when
                            // check_fields is null, but applyRepeatPayment runs only when the
                            // partner data carries check_fields.
                            fragment.selectedPartnerData = paymentData?.partnerFullData
                            fragment.repeatResponse = body
                            val fields = paymentData?.partnerFullData?.check_fields
                            if (fields != null) {
                                fragment.applyRepeatPayment(body)
                            }
                            // Cleared whether or not the response was applied; if the cast above
                            // throws, this line is skipped and the flag stays set.
                            fragment.awaitingRepeat = false
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }

                1 -> {
                    UiUtils.hideLoading()
                    try {
                        val errorData = error.dataError
                        // A missing dataError, message or list falls back to an empty value so the
                        // dialog can still be built.
                        val message = errorData?.message ?: ""
                        val list = errorData?.list ?: emptyList()
                        ErrorDialog(message, list).show(fragment.childFragmentManager, "error")
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }

                2 -> {
                    // requireContext throws if the fragment is no longer attached when the result
                    // arrives.
                    UiUtils.showNetworkError(fragment.requireContext(), false)
                }
            }
        } else {
            var error = value!!
            val body = error.data
            when (ResultStatus.ordinal(error.status)) {
                0 -> {
                    UiUtils.hideLoading()
                    try {
                        if (fragment.awaitingEmailResult) {
                            // Reads body.action.step; a missing level at any point yields null,
                            // which sends control to the success path below.
                            val stepData = (body as JsonObject?)?.get("action")?.asJsonObject
                                ?.get("step")?.asString
                            // When step equals "email", data.message (or the errroMail string) is
                            // shown in an error-titled dialog wired to
                            // ScreenClickListener(fragment, 22), and awaitingEmailResult is left
                            // set.
                            if (stepData == "email") {
                                val emailError = ((body as JsonObject).get("data").asJsonObject["message"]?.asString
                                    ?: fragment.requireContext().getString(R.string.errroMail))
                                UiUtils.showDialog(fragment.requireContext(),
                                    fragment.requireContext().getString(R.string.error_title),
                                    emailError,
                                    fragment.requireContext().getString(R.string.tv_ok),
                                    "",
                                    ScreenClickListener(fragment,
                                        22))
                            } else {
                                // Falls back to the successmail string when data or data.message
                                // is absent.
                                val successMessage = ((body as JsonObject?)?.get("data")?.asJsonObject
                                    ?.get("message")?.asString) ?: fragment.requireContext()
                                    .getString(R.string.successmail)
                                // Uses data.messageTitle when the key exists with a non-null
                                // value, otherwise successfull_sent; for example
                                // {"data":{"message":"Sent"}} shows the successfull_sent title
                                // over "Sent".
                                val successTitle = if ((body as JsonObject?)?.get("data")?.asJsonObject
                                        ?.has("messageTitle") == true
                                ) {
                                    ((body as JsonObject).get("data").asJsonObject["messageTitle"]?.asString
                                        ?: fragment.requireContext()
                                            .getString(R.string.successfull_sent))
                                } else {
                                    fragment.requireContext()
                                        .getString(R.string.successfull_sent)
                                }
                                UiUtils.showMessage(fragment.requireContext(),
                                    successTitle,
                                    successMessage)
                                // The only place awaitingEmailResult is cleared, so only a shown
                                // success message ends the wait.
                                fragment.awaitingEmailResult = false
                            }
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }

                1 -> {
                    // Same handling as the error branch for kind 0.
                    UiUtils.hideLoading()
                    try {
                        val errorData = error.dataError
                        val message = errorData?.message ?: ""
                        val list = errorData?.list ?: emptyList()
                        ErrorDialog(message, list).show(fragment.childFragmentManager, "error")
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }

                2 -> {
                    UiUtils.showNetworkError(fragment.requireContext(), false)
                }
            }
        }
    }
}
