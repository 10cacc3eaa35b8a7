/*
 * Routes each emitted Result2 to the BraroVexCard screen. The type flag passed at construction
 * decides what success means: type 0 sends a follow-up request through the main menu view model,
 * and any other type navigates back. In both modes a loading status shows the progress indicator.
 * A success or error status hides it first, and an error opens the card's error dialog.
 */
package brarovex.work

import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Observer
import app.callbacks.ResultStatus
import app.error2.Result2
import com.google.gson.JsonObject
import utils.UiUtils
import uz.agrobank.mobile.ui.screen.mycard.braroVex.BraroVexCard

/**
 * Only type 0 chains the follow-up request; every other value, negative ones included, takes the
 * navigate-up branch.
 */
class BraroVexCardObserver(private val card: BraroVexCard, private val type: Int) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                // A null or non-Result2 value makes this cast throw, and no try block surrounds
                // it.
                val result = o as Result2<*>
                // status ordinal: 0 success, 1 error, 2 loading
                when (ResultStatus.ordinalOf(result.status)) {
                    0 -> {
                        UiUtils.hideLoading()
                        // Loading is already hidden, so a failure inside this block only prints
                        // its stack trace and leaves the screen idle with no request sent.
                        try {
                            val `object` = JsonObject()
                            // The region value from local storage is sent under the key "uuid".
                            `object`.addProperty("uuid", card.localStorage.region)
                            card.mainMenuVM.value.sendRequestS7(`object`)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    2 -> UiUtils.setLoading(card.requireContext(), false)
                    1 -> {
                        UiUtils.hideLoading()
                        try {
                            // requireContext throws on a detached fragment; the catch turns that
                            // into a printed stack trace instead of a crash.
                            card.twoTypeErrorDialog(result.dataError, card.requireContext(), card.childFragmentManager)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                val result = o as Result2<*>
                when (ResultStatus.ordinalOf(result.status)) {
                    0 -> {
                        UiUtils.hideLoading()
                        // Pops the card screen off the navigation back stack once the result
                        // succeeds.
                        card.findNavController().navigateUp()
                    }
                    2 -> UiUtils.setLoading(card.requireContext(), false)
                    1 -> {
                        UiUtils.hideLoading()
                        try {
                            card.twoTypeErrorDialog(result.dataError, card.requireContext(), card.childFragmentManager)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
