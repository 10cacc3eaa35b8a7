/*
 * Mirrors each boolean from the next-button flow onto the binding's next button. true enables it
 * with the back_button background; false disables it and applies next_button_enable_dark with the
 * back_color_main_dark text colour. Each access casts screen.binding to
 * VisaP2pMyCardsScreenBinding, which throws ClassCastException if binding holds another type.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

import android.graphics.Color
import androidx.core.content.ContextCompat
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.VisaP2pMyCardsScreenBinding

internal class VisaP2pMyCardsScreenNextButtonStateCollector(private val screen: VisaP2pMyCardsScreen) {
    suspend fun emit(value: Boolean) {
        when (value) {
            true -> {
                val nextButton = (screen.binding as VisaP2pMyCardsScreenBinding).visaP2pMyCardScreenNextButton
                nextButton.isEnabled = true
                (screen.binding as VisaP2pMyCardsScreenBinding).visaP2pMyCardScreenNextButton.setBackgroundResource(R.drawable.back_button)
                (screen.binding as VisaP2pMyCardsScreenBinding).visaP2pMyCardScreenNextButton.setTextColor(Color.parseColor(""))
            }
            false -> {
                val nextButton = (screen.binding as VisaP2pMyCardsScreenBinding).visaP2pMyCardScreenNextButton
                nextButton.isEnabled = false
                (screen.binding as VisaP2pMyCardsScreenBinding).visaP2pMyCardScreenNextButton.setBackgroundResource(R.drawable.next_button_enable_dark)
                (screen.binding as VisaP2pMyCardsScreenBinding).visaP2pMyCardScreenNextButton.setTextColor(ContextCompat.getColor(screen.requireContext(), R.color.back_color_main_dark))
            }
        }
    }
}
