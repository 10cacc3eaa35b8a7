/*
 * Handles two clicks on the accept-payment screen, chosen by kind. Kind 0 collapses the card list
 * to its first four visible cards and swaps the moreBtn and skritBtn buttons. Any other kind
 * starts payment with the selected card. A card that asks for a PIN goes to the code-entry screen
 * with its uuid and kassa_id. Otherwise a JSON body is built and the request is launched in the
 * view model's scope, and its results reach the screen through AcceptPaymentCollector.
 */
package payment.acceptPayment.listeners

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import ov.hide
import ov.show
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.ui.screen.payment.acceptPayment.AcceptPaymentScreen

class CardPaymentClickListener(private val screen: AcceptPaymentScreen, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                try {
                    val limitedList = ArrayList<Card>()
                    // With four or fewer cards nothing changes, and the buttons keep their current
                    // state. With six cards, indices 0 to 3 are copied and two are hidden.
                    if (screen.visibleCards.size > 4) {
                        for (i in 0..3) {
                            limitedList.add(screen.visibleCards[i])
                        }
                        screen.binding.skritBtn.show()
                        screen.binding.moreBtn.hide()

                        screen.listStore().setCards(limitedList)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    // Only an askPin value of 1 leads to code entry. A missing card or any other
                    // value falls through to a direct request.
                    if (screen.cards[screen.selectedIndex]?.askPin == 1) {
                        val bundle = Bundle()
                        bundle.putString("cardUuid", screen.cards[screen.selectedIndex]?.uuid)
                        bundle.putInt("kassa_id", screen.createPaymentResponse?.data?.kassa_id ?: 0)
                        bundle.putString("", "acceptPayment")
                        bundle.putBoolean("", screen.hasSavedCard ?: false)
                        screen.findNavController().navigate(R.id.solmeBexCodeScreen, bundle, null)
                    } else {

                        val jsonObject = JsonObject()
                        // kassaId is kept on the screen because PaymentResultObserver reads it
                        // when it opens the success check. It becomes 0 when the response or its
                        // data is absent.
                        screen.kassaId = screen.createPaymentResponse?.data?.kassa_id ?: 0
                        jsonObject.addProperty("uuid", screen.localStorage.region)
                        jsonObject.addProperty("card_uuid", screen.cards[screen.selectedIndex]?.uuid)
                        jsonObject.addProperty("kassa_id", screen.createPaymentResponse?.data?.kassa_id)
                        val viewModel = screen.viewModel
                        // The request runs in viewModelScope, so it can outlive this click.
                        // Exceptions thrown inside the coroutine are not caught by the surrounding
                        // try.
                        viewModel.viewModelScope.launch { viewModel.sendAcceptPayment("", jsonObject) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
