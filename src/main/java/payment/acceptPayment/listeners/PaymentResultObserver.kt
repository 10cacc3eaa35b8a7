/*
 * Applies two observed values to the accept-payment screen, chosen by kind. Kind 0 takes the
 * enabled flag and styles paymentBtn as active or inactive. Any other kind takes the Result2
 * stored by AcceptPaymentCollector and maps its status ordinal to an action. Status 0 opens the
 * success check with the response's acceptMessage and the kassaId saved by
 * CardPaymentClickListener, and status 1 opens the error check. Status 2 shows a progress
 * indicator, which the other two hide.
 */
package payment.acceptPayment.listeners

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Observer
import app.error2.Result2
import ov.hideProgress
import ov.setTextColorRes
import ov.showProgress
import app.callbacks.ResultStatus
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.payment.acceptPaymentResponse.AcceptPaymentResponse
import uz.agrobank.mobile.ui.screen.payment.acceptPayment.AcceptPaymentScreen

class PaymentResultObserver(private val screen: AcceptPaymentScreen, private val kind: Int) : Observer<Any?> {
    override fun onChanged(aBoolean: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Boolean value throws here, so kind 0 must only observe a Boolean
                // source.
                aBoolean as Boolean
                if (aBoolean) {
                    screen.binding.paymentBtn.apply {
                        // Enabled state, background and text color change together, so the
                        // button's look matches whether it accepts clicks.
                        isEnabled = true
                        setBackgroundResource(uz.agrobank.mobile.R.drawable.back_button)
                    }
                    screen.binding.paymentBtn.setTextColorRes(
                        uz.agrobank.mobile.R.color.color_valvoro_top_text
                    )
                } else {
                    screen.binding.paymentBtn.apply {
                        isEnabled = false
                        setBackgroundResource(uz.agrobank.mobile.R.drawable.next_button_enable_dark)
                    }
                    screen.binding.paymentBtn.setTextColorRes(
                        uz.agrobank.mobile.R.color.new_next_button_color_disable
                    )
                }
            }
            else -> {
                val stateData = aBoolean as Result2<*>
                // Ordinals other than 0, 1 and 2 take no action and leave any progress indicator
                // as it was.
                when (ResultStatus.ordinal(stateData.status)) {
                    0 -> {
                        hideProgress()
                        try {
                            val bundle = Bundle()
                            // Response data that is null puts a null message into the bundle. A
                            // payload of another type fails the cast, and the error is caught and
                            // printed.
                            bundle.putString(
                                "message",
                                (stateData.data as AcceptPaymentResponse?)?.data?.acceptMessage
                            )
                            bundle.putInt("kassa_id", screen.kassaId)
                            bundle.putBoolean(
                                "", screen.hasSavedCard ?: false
                            )
                            screen.findNavController()
                                .navigate(R.id.paymentSuccessCheck, bundle, null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    1 -> {
                        hideProgress()
                        // The error screen receives only the saved-card flag, with no message or
                        // kassa_id.
                        val bundle = Bundle()
                        bundle.putBoolean(
                            "", screen.hasSavedCard ?: false
                        )
                        screen.findNavController()
                            .navigate(R.id.payment_Error_check, bundle, null)
                    }
                    2 -> {
                        // The indicator shows while the request is in flight, and a later status 0
                        // or 1 hides it.
                        showProgress(screen.requireContext(), false)
                    }
                }
            }
        }
    }
}
