/*
 * Handles clicks on the accept-payment screen, chosen by kind: kind 0 pops the back stack, and any
 * other kind shows every visible card again.
 */
package payment.acceptPayment.listeners

import android.view.View
import androidx.navigation.fragment.findNavController
import ov.hide
import ov.show
import uz.agrobank.mobile.ui.screen.payment.acceptPayment.AcceptPaymentScreen

class AcceptPaymentClickListener(private val screen: AcceptPaymentScreen, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                screen.findNavController().popBackStack()
            }
            else -> {
                // Reverses the kind 0 branch of CardPaymentClickListener, which shows skritBtn,
                // hides moreBtn and trims the list to four cards.
                screen.binding.skritBtn.hide()
                screen.binding.moreBtn.show()
                screen.listStore().setCards(screen.visibleCards)
            }
        }
    }
}
