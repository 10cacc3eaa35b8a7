/*
 * One Observer type is reused for several LiveData streams of the phone-number transfer screen,
 * with type choosing how the untyped value is cast and applied. Type 0 writes a non-empty phone
 * string into the field, type 1 handles a lookup Result2 by its status, and type 2 toggles the
 * same-card warning. Any other type treats true as a request to clear the field and open the
 * contact screen. A value of the wrong kind for the chosen type throws from the cast.
 */
package app.hilt.p2p

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import kotlinx.coroutines.launch
import app.error2.Result2
import utils.UiUtils.hideLoading
import utils.UiUtils.hideView
import utils.UiUtils.showNoInternet as showErrorDialog
import utils.UiUtils.showView
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main.P2PPhoneNumberScreen
import uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main.phoneNumberLookup
import java.io.Serializable

class PhoneNumberObserver (val screen: P2PPhoneNumberScreen , private val type:Int): Observer<Any?> { override fun onChanged(o: Any?)
{
    when(type)
    {
        0 ->{
            // Empty strings are ignored, so a blank emission does not wipe what is in the field.
            val text = o as String
            if (text.isNotEmpty()) {
                screen.phoneNumber = text
             screen.binding.phoneNumberInput.setText(text)
            }
        }
        1->{
            val result = o as Result2<*>
            // 0 - success, 1 - error, 2 - no connection
            when (ResultStatus.statusCode(result.status)) {
                0 -> {


                    hideLoading()
                    try {
                        val bundle = Bundle()
                        // The response data goes into the bundle under "infoModel"; null data is
                        // stored as null.
                        bundle.putSerializable("infoModel", result.data as Serializable?)
                        // canOpenInfo is cleared before navigating, so repeated success emissions
                        // open the info screen only once until something sets the flag again.
                        if (screen.canOpenInfo) {
                            screen.canOpenInfo = false
                            screen.findNavController().navigate(R.id.p2PPhoneNumberInfoScreen, bundle)
                        }
                    } catch (nullPointerException: Exception) {
                        nullPointerException.printStackTrace()
                    }
                }

                1 -> {

                    hideLoading()
                    try {
                        // On error, the result's dataError is shown through the screen's two-type
                        // error dialog; any failure while showing it is printed.
                        screen. twoTypeErrorDialog(result.dataError , screen.requireContext(), screen.childFragmentManager)
                    } catch (nullPointerException: Exception) {
                        nullPointerException.printStackTrace()
                    }
                }

                2 -> showErrorDialog(screen.requireContext(), false)
            }
        }
        2->{
            val isVisible = o as Boolean
            if (isVisible) {
                showView(screen.binding.theCardTheSame)
            } else {
                hideView(screen.binding.theCardTheSame)
            }

        }
        else -> {
            val empty = o as Boolean
            if(empty){
                // The lookup runs in the view's lifecycle scope, so it is cancelled with the view;
                // clearing the field and navigating do not wait for it.
                screen.viewLifecycleOwner.lifecycleScope.launch { screen.phoneNumberLookup() }
                screen.binding.phoneNumberInput.text?.clear()
                screen.findNavController().navigate(R.id.p2PPhoneNumberContactScreen)
            }
        }
    }
}
}
