/*
 * Writes a non-blank message into the screen's error text view; a blank string leaves the current
 * text unchanged.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

class ErrorTextSetter(private val screen: VisaP2pMyCardsScreen) {

    suspend operator fun invoke(text: String) {

        try {
            if (!text.isBlank())
                screen.binding.errorText.setText(text)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
