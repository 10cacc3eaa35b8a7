/*
 * Applies view model state to the P2P screen, with kind choosing how the observed value is read.
 * Kind 0 treats it as the next button's enabled flag and restyles the button to match. Kind 1
 * shows the info text when the value is false and hides it when true. Any other kind submits a
 * list to the screen's course rate adapter and keeps it in screen.rates.
 */
package p2p2

import app.ui.listeners.CourseRateAdapter
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.P2pMainScreenBinding
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.main.P2pMainScreen

class P2pMainScreenStateObserver(
    private val screen: P2pMainScreen,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> run {
                // A null or non-Boolean value throws here, because nothing in this branch catches
                // it.
                val b1 = t as Boolean
                if (b1) {
                    (screen.binding as P2pMainScreenBinding).nextButton.isEnabled = true
                    (screen.binding as P2pMainScreenBinding).nextButton.setBackgroundResource(R.drawable.back_button)
                    (screen.binding as P2pMainScreenBinding).nextButton.setTextColor(Color.parseColor(""))
                } else {
                    (screen.binding as P2pMainScreenBinding).nextButton.isEnabled = false
                    (screen.binding as P2pMainScreenBinding).nextButton.setBackgroundResource(R.drawable.next_button_enable_dark)
                    (screen.binding as P2pMainScreenBinding).nextButton.setTextColor(
                        ContextCompat.getColor(screen.requireContext(), R.color.back_color_main_dark)
                    )
                }
            }
            1 -> run {
                // The logic is inverted: true hides the info text and false shows it.
                val b2 = t as Boolean
                if (!b2) {
                    UiUtils.showView((screen.binding as P2pMainScreenBinding).infoText)
                } else {
                    UiUtils.hideView((screen.binding as P2pMainScreenBinding).infoText)
                }
            }
            else -> run {
                // A null list is ignored, and the cast is unchecked, so element types are not
                // verified here.
                val list = t as List<Nothing>?
                if (list != null) {
                    try {
                        (screen.adapter.value as CourseRateAdapter).submitList(list)
                        screen.rates = list
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
