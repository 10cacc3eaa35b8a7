/*
 * Lets one observer class handle three kinds of observed values for IdentificationWithApiScreen,
 * with the flag choosing how each value is read. Flag 0 takes a Boolean. When it is true, the
 * observer marks the screen as in its second part and asks the view model to verify MyId with the
 * screen's stored identity fields. Flag 1 enables or disables the continue button. Any other flag
 * treats the value as a Result2 and uses its status to drive the loading dialog, navigation or the
 * error dialog.
 */
package app.identification2

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.error2.Result2
import utils.UiUtils as DialogUtils
import app.callbacks.ResultStatus
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.identification.identificationWithApiScreen.IdentificationWithApiScreen

class ScreenResultObserver(
    private val screen: IdentificationWithApiScreen,
    private val flag: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (flag) {
            0 -> {
                // A null value throws here, because as Boolean rejects null; flag 1 casts to
                // Boolean? instead.
                val v = value as Boolean
                val this_ = screen
                if (v) {
                    // Set before the call so that verifyMyId receives isSecondPart as true.
                    this_.isSecondPart = true
                    this_.viewModel.verifyMyId(
                        this_.pnfl, this_.passposrSeria, this_.passportNumber, this_.finalPhoneNumber, this_.finalPinfl, this_.pinflData, this_.isSecondPart, this_.lastName
                    )
                }
                return
            }
            1 -> {
                val v = value as Boolean?
                val this_ = screen
                // A null value leaves the button's state and colour unchanged.
                v?.let {
                    if (it) {
                        this_.binding.continueButton.isEnabled = true
                        this_.binding.continueButton.setTextColor(this_.resources.getColor(R.color.white_color_90))
                    } else {
                        this_.binding.continueButton.isEnabled = false
                        this_.binding.continueButton.setTextColor(this_.resources.getColor(R.color.new_next_button_color))
                    }
                }
                return
            }
            else -> {
                val v = value as Result2<*>
                val this_ = screen
                when (v.status) {
                    ResultStatus.SUCCESS -> {
                        DialogUtils.hideLoading()
                        // A success with null data only hides the loading dialog and keeps the
                        // user on this screen.
                        if (v.data != null) {
                            val bundle = Bundle()
                            // A null isVirtualCard becomes false, so the success screen always
                            // receives the virtual key.
                            bundle.putBoolean("virtual", this_.isVirtualCard ?: false)

                            this_.findNavController().navigate(
                                R.id.successMyIdScreen, bundle, null
                            )
                        }
                        return
                    }
                    ResultStatus.ERROR -> {
                        DialogUtils.hideLoading()
                        // Any exception while showing the dialog is printed and swallowed. One
                        // example is requireContext throwing on a fragment that is no longer
                        // attached.
                        try {
                            this_.twoTypeErrorDialog(v.dataError, this_.requireContext(), this_.childFragmentManager)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return
                    }
                    ResultStatus.LOADING -> {
                        // The false argument is passed on every LOADING status, and the matching
                        // hideLoading runs on SUCCESS or ERROR.
                        DialogUtils.showLoading(this_.requireContext(), false)
                        return
                    }
                    else -> return
                }
            }
        }
    }
}
