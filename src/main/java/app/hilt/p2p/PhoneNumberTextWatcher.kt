/*
 * Starts a recipient lookup once the phone field holds 12 characters. onTextChanged only raises
 * isPhoneNumberChanged, and afterTextChanged acts on that flag and then lowers it, so one decision
 * is made per edit. The view model's lastRequestedPhone is checked first, so the same complete
 * number is not requested twice in a row. Any other length clears the found flag and that stored
 * number.
 */
package app.hilt.p2p

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import utils.AmountUtils
import uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main.P2PPhoneNumberScreen

class PhoneNumberTextWatcher(val screen: P2PPhoneNumberScreen): TextWatcher
{
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        screen.isPhoneNumberChanged = true
    }

    override fun afterTextChanged(editable: Editable?) {
        try {
            if(screen.isPhoneNumberChanged) {
                // The length test reads the editable, while the request body and the stored number
                // read the input widget's text.
                if (editable != null &&
                    editable.length == 12 &&
                    screen.viewModel
                        .lastRequestedPhone != screen.binding.phoneNumberInput.text.toString()
                ) {
                    val validStore = JsonObject()
                    validStore.addProperty("", "")
                    // The normalized field text gets the prefix "998" to form the phone value.
                    validStore.addProperty("phone", "998" + AmountUtils.normalize(screen.binding.phoneNumberInput.text.toString()))
                    validStore.addProperty("uuid", screen.localStorage.region)
                    val viewModel = screen.viewModel
                    // The request runs on the view model's dispatcher in viewModelScope, so it is
                    // not tied to the screen's lifecycle.
                    viewModel.viewModelScope.launch(viewModel.dispatcher) {
                        viewModel.loadPhoneInfo(
                            "",
                            validStore
                        )
                    }
                    // The number is stored right after launching, before any response arrives, so
                    // typing the same number again does not repeat the call.
                    screen.viewModel.lastRequestedPhone =  screen.binding.phoneNumberInput.text.toString()
                } else if (editable?.length != 12) {
                    screen. viewModel.isPhoneFound
                        .value = false
                    screen.viewModel.lastRequestedPhone = ""
                }
                screen.isPhoneNumberChanged = false
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
}
