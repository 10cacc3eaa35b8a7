/*
 * Observes one of three value streams for the between-your-card screen, chosen by kind. Kind 0
 * takes a Boolean and sets the next button's enabled state, background and text color. Kind 1
 * takes a Result2: on success it passes the data to the phone-number info screen, on DATA_ERROR it
 * opens the screen's error dialog, and on NETWORK_ERROR it shows a toast. Any other kind takes a
 * MinAndMaxAmount, saves it to localStorage and writes a range text that depends on the app
 * language. Navigation is gated by the screen's shared canNavigate flag.
 */
package betweencards

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.core.content.ContextCompat
import locale.LocaleManager
import app.error2.Result2
import app.callbacks.ResultStatus
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.conversion.MinAndMaxAmount
import uz.agrobank.mobile.ui.screen.p2p.betweenYourCard.BetweenYourCardScreen
import utils.UiUtils
import java.io.Serializable

class BetweenYourCardObserver(val screen: BetweenYourCardScreen, val kind: kotlin.Int) : Observer<Any?> {
    @Override
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                if (value as Boolean) {
                    screen.binding.nextButtonBetweenYourCardScreen.setEnabled(true)
                    screen.binding.nextButtonBetweenYourCardScreen.setBackgroundResource(R.drawable.back_button)
                    screen.binding.nextButtonBetweenYourCardScreen.setTextColor(Color.parseColor(""))
                } else {
                    screen.binding.nextButtonBetweenYourCardScreen.setEnabled(false)
                    screen.binding.nextButtonBetweenYourCardScreen.setBackgroundResource(R.drawable.next_button_enable_dark)
                    screen.binding.nextButtonBetweenYourCardScreen.setTextColor(
                        ContextCompat.getColor(screen.requireContext(), R.color.back_color_main_dark)
                    )
                }
            }
            1 -> {
                // This cast is non-null, so unlike the data observer a null result throws instead
                // of being skipped.
                val result2TheirCardList = value as Result2<*>
                when (result2TheirCardList.status) {
                    ResultStatus.SUCCESS -> {
                        // The loading dialog is closed before navigating or showing the error
                        // dialog.
                        UiUtils.hideLoadingDialog()
                        try {
                            val s_recipient = Bundle()
                            // The next screen reads the data under the key infoModel, and a null
                            // data value is stored as a null extra.
                            s_recipient.putSerializable("infoModel", result2TheirCardList.data as Serializable?)
                            // The flag is cleared before navigating, so a repeated SUCCESS
                            // emission cannot push the screen twice. Nothing in this file sets it
                            // back to true.
                            if (screen.canNavigate) {
                                screen.canNavigate = false
                                screen.findNavController().navigate(R.id.p2PPhoneNumberInfoScreen, s_recipient, null)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    ResultStatus.DATA_ERROR -> {
                        UiUtils.hideLoadingDialog()
                        try {
                            // dataError is passed on as it is, and the screen's twoTypeErrorDialog
                            // decides how to present it.
                            val typeError = result2TheirCardList.dataError
                            screen.twoTypeErrorDialog(typeError, screen.requireContext(), screen.childFragmentManager)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    // Any status not listed here is ignored.
                    ResultStatus.NETWORK_ERROR -> UiUtils.showNetworkErrorToast(screen.requireContext(), false)
                    else -> {
                    }
                }
            }
            else -> {
                val minAndMaxAmount = value as MinAndMaxAmount
                try {
                    // The limits are saved first and then read back from localStorage, so the text
                    // shows what storage returns rather than the raw values.
                    screen.localStorage.setMinAmount(minAndMaxAmount.min)
                    screen.localStorage.setMaxAmount(minAndMaxAmount.max)

                    var min: kotlin.String = String.format("", screen.localStorage.getMinAmount())
                    var max: kotlin.String = String.format("", screen.localStorage.getMaxAmount())


                    // Commas become spaces and dots are removed before the last two characters are
                    // cut off below.
                    min = min.replace(",", " ").replace(".", "")
                    max = max.replace(",", " ").replace(".", "")

                    // The range text is laid out differently for each app language
                    val language = LocaleManager.getInstance().language
                    if (language != null) {
                        // Each branch drops the last two characters of both strings, so a
                        // 7-character string keeps its first 5. A string shorter than 2 characters
                        // makes substring throw, and the catch below absorbs that.
                        when (language) {
                            "" -> screen.binding.amountRangeText.setText("from " + min.substring(0, min.length - 2) + "" + max.substring(0, max.length - 2))
                            "" -> screen.binding.amountRangeText.setText("" + min.substring(0, min.length - 2) + "" + max.substring(0, max.length - 2))
                            "" -> screen.binding.amountRangeText.setText(min.substring(0, min.length - 2) + "" + max.substring(0, max.length - 2) + " gacha")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
