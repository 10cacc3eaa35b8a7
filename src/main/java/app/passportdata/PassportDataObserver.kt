/*
 * Reacts to LiveData changes on the passport data screen and dispatches on the kind given at
 * construction. The kinds cover a scroll offset, two image-ready signals, a submission result and
 * the passport type index. Each branch casts the untyped value to the type it expects, so a kind
 * attached to a source of another type throws a ClassCastException. The image branches write the
 * screen's flags first and then call validateFields, which receives those flags from the screen.
 */
package app.passportdata

import android.os.Bundle
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import app.error2.Result2
import app.callbacks.ResultStatus
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.NewPassportDataBinding
import uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataScreen

// One observer class for several LiveData sources of the screen; kind selects the handler.
class PassportDataObserver(kind: Int, screen: PassportDataScreen) : Observer<Any?> {
    val kind: Int
    val screen: PassportDataScreen
    init {
        this.kind = kind
        this.screen = screen
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0: a null offset makes the !! throw inside the try, so the exception is
                // only printed and the scroll position stays where it was.
                val scroll = value as Int?
                try {
                    (screen.binding as NewPassportDataBinding)
                        .scrollView
                        .scrollY = scroll!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Any non-null Boolean, false included, marks the passport image as set, and the flag
            // is written before validateFields so the call receives true.
            1 -> if ((value as Boolean?) != null) {
                screen.passportImageSet = true
                screen.viewModel.validateFields(
                    screen.name,
                    screen.surname,
                    screen.middleName,
                    screen.birthDate,
                    screen.birthPlace,
                    screen.country,
                    screen.region,
                    screen.address,
                    screen.number,
                    screen.serie,
                    screen.pinfl,
                    screen.givenBy,
                    screen.givenDate,
                    screen.expiryDate,
                    screen.passportImageSet,
                    screen.propiskaImageSet,
                    screen.selfieImageSet
                )
            }

            // Kind 2 mirrors kind 1 for the selfie image.
            2 -> if ((value as Boolean?) != null) {
                screen.selfieImageSet = true
                screen.viewModel.validateFields(
                    screen.name,
                    screen.surname,
                    screen.middleName,
                    screen.birthDate,
                    screen.birthPlace,
                    screen.country,
                    screen.region,
                    screen.address,
                    screen.number,
                    screen.serie,
                    screen.pinfl,
                    screen.givenBy,
                    screen.givenDate,
                    screen.expiryDate,
                    screen.passportImageSet,
                    screen.propiskaImageSet,
                    screen.selfieImageSet
                )
            }

            // Kind 3 handles the submission result. Status ordinal 2 has no action here, so this
            // observer never shows a loading indicator.
            3 -> if ((value as Result2<*>?) != null) {
                when (ResultStatus.ordinal((value as Result2<*>?)!!.status)) {
                    2 -> {}
                    1 -> {
                        UiUtils.hideLoading()
                        try {
                            // Failures while building the error dialog, such as requireContext on
                            // a detached fragment, are printed rather than rethrown.
                            screen.twoTypeErrorDialog(
                                (value as Result2<*>?)!!.dataError,
                                screen.requireContext(),
                                screen.childFragmentManager
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    0 -> {
                        UiUtils.hideLoading()
                        val bundle = Bundle()
                        // The message is read from data.message of the JSON body; a missing data
                        // or message field yields null, which is sent on as an empty string.
                        val message = ((value as Result2<*>?)!!.data as JsonObject?)
                            ?.get("data")?.asJsonObject?.get("message")?.asString
                        bundle.putString("message", message ?: "")
                        bundle.putBoolean("fromPassport", true)
                        // Screen state is reset through the companion before leaving for the
                        // success screen with fromPassport set to true.
                        PassportDataScreen.resetState()
                        androidx.navigation.fragment.NavHostFragment.findNavController(screen).navigate(R.id.virtualCardSuccessScreen, bundle, null)
                    }
                }
            }

            else -> {
                // Index 1 highlights the other-type button and clears the type to an empty string.
                // Any other value, null included, highlights the passport button and sets
                // "PASSPORT". PassportStateObserver uses the same mapping, posting 1 for an empty
                // type and 0 for "PASSPORT".
                if ((value as Int?) == 1) {
                    (screen.binding as NewPassportDataBinding)
                        .otherTypeButton.setBackgroundResource(R.drawable.payment_button_back_white)
                    (screen.binding as NewPassportDataBinding).passportTypeButton.background =
                        null
                    screen.passportType = ""
                } else {
                    (screen.binding as NewPassportDataBinding).passportTypeButton.setBackgroundResource(
                        R.drawable.payment_button_back_white
                    )
                    (screen.binding as NewPassportDataBinding).otherTypeButton.background =
                        null
                    screen.passportType = "PASSPORT"
                }
            }
        }
    }
}
