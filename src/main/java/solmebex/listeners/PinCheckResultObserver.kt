/*
 * Reacts to Result2 updates on SolmeBexCodeScreen, picking a branch by the constructor's type and
 * then by ResultStatus.ordinal of the status. For types 0 and 1, ordinal 2 shows a loader, 1 hides
 * it and opens the error dialog with dataError, and 0 hides it and navigates once through the
 * screen's canNavigate flag: type 0 to the phone-number info screen, type 1 to the abroad UPT info
 * screen. Every other type sends ordinal 0 to a payment success screen and 1 to a payment error
 * screen.
 */
package solmebex.listeners

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import androidx.lifecycle.Observer
import app.error2.Result2
import utils.UiUtils
import java.io.Serializable
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.create.UptCreateDataModel
import uz.agrobank.mobile.newDataModel.payment.acceptPaymentResponse.AcceptPaymentResponse
import uz.agrobank.mobile.ui.screen.p2p.pin.SolmeBexCodeScreen

class PinCheckResultObserver(private val screen: SolmeBexCodeScreen, private val type: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // Unlike type 1, this cast has no null check, so a null value throws.
                val result = value as Result2<*>
                when (ResultStatus.ordinal(result.status)) {
                    0 -> {
                        UiUtils.hideLoading()

                        try {
                            val bundle = Bundle().also {
                                it.putString("", screen.transferType)
                                // Null data is passed on as null; non-Serializable data throws,
                                // and the catch below stops the navigation.
                                it.putSerializable("infoModel", result.data as Serializable?)
                            }
                            // navigate only once
                            if (screen.canNavigate) {
                                // Clearing the flag first stops a repeated emission from opening
                                // the info screen twice.
                                screen.canNavigate = false
                                screen.findNavController().navigate(
                                    R.id.p2PPhoneNumberInfoScreen,
                                    bundle,
                                    null
                                )
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    1 -> {
                        UiUtils.hideLoading()
                        try {
                            // Errors from requireContext or the dialog are caught and printed, so
                            // a detached screen does not crash here.
                            screen.twoTypeErrorDialog(
                                result.dataError,
                                screen.requireContext(),
                                screen.childFragmentManager
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    2 -> {
                        UiUtils.showLoading(screen.requireContext(), false)
                    }
                }
            }
            1 -> {
                // This cast only narrows the type; a null value is then skipped by let.
                value as Result2<*>?
                value?.let {
                    when (ResultStatus.ordinal(it.status)) {
                        0 -> {
                            UiUtils.hideLoading()
                            // The loader is hidden before this check, so a result without data
                            // ends with no navigation.
                            val data = it.data ?: return
                            try {
                                // Data of another type throws a ClassCastException, which the
                                // catch below prints.
                                val modelSend = (data as UptCreateDataModel).data
                                val bundle = Bundle()
                                bundle.putSerializable("model", modelSend)
                                // Example: transferType abroadUpt passes abroadUpt on; any other
                                // value, null included, passes abroadUptSecond.
                                if (screen.transferType == "abroadUpt") {
                                    bundle.putString("", "abroadUpt")
                                } else {
                                    bundle.putString("", "abroadUptSecond")
                                }

                                if (screen.canNavigate) {
                                    screen.canNavigate = false
                                    screen.findNavController()
                                        .navigate(
                                            R.id.abroadUptInfoScreen,
                                            bundle,
                                            null
                                        )
                                }


                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        1 -> {
                            UiUtils.hideLoading()
                            try {
                                screen.twoTypeErrorDialog(
                                    it.dataError,
                                    screen.requireContext(),
                                    screen.childFragmentManager
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        2 -> {
                            UiUtils.showLoading(screen.requireContext(), false)
                        }
                    }
                }
            }
            else -> {

                val result = value as Result2<*>
                when (ResultStatus.ordinal(result.status)) {
                    0 -> {
                        UiUtils.hideLoading()

                        try {
                            val bundle = Bundle().also {
                                // A missing kassaId or paymentFlag falls back to 0 or false; the
                                // message is null if the data, its data or acceptMessage is null.
                                it.putInt("kassa_id", screen.kassaId ?: 0)
                                it.putBoolean("", screen.paymentFlag ?: false)
                                it.putString("message", (result.data as AcceptPaymentResponse?)?.data?.acceptMessage)
                            }

                            // This navigation has no canNavigate check, so each ordinal 0 emission
                            // of this type navigates again.
                            screen.findNavController()
                                .navigate(
                                    R.id.paymentSuccessCheck,
                                    bundle,
                                    null
                                )

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }
                    1 -> {
                        UiUtils.hideLoading()

                        // The error screen gets only the payment flag, and with no try here an
                        // exception from navigation reaches the caller of onChanged.
                        val bundle = Bundle().also {
                            it.putBoolean("", screen.paymentFlag ?: false)
                        }

                        screen.findNavController()
                            .navigate(
                                R.id.payment_Error_check,
                                bundle,
                                null
                            )

                    }
                    2 -> {
                        UiUtils.showLoading(screen.requireContext(), false)
                    }
                }
            }
        }
    }
}
