package uz.agrobank.mobile.ui.screen.checkPinCode

import androidx.lifecycle.ViewModel
import app.pin.PinCodeModule

// The PIN is checked on the device (ui.pincode.PinCodeWatcher against the saved hash); the view
// model only carries the module the DI gives it.
class CheckPinCodeVM(val pinCodeModule: PinCodeModule) : ViewModel()
