/*
 * Reacts to two observed values of the accept-payment screen, chosen by kind. Kind 0 records the
 * payment amount against the selected card and decides whether payment may proceed by comparing
 * that card's balance with the amount. Any other kind opens a bottom sheet listing the cards when
 * a true value arrives. Both branches read shared screen fields such as selectedIndex, cards and
 * createPaymentResponse, so these must be set before the observer fires.
 */
package payment.acceptPayment.listeners

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.view.LayoutInflater
import uz.agrobank.mobile.databinding.PhonePaymentCardListItemMainBinding
import uz.agrobank.mobile.ui.screen.payment.acceptPayment.AcceptPaymentScreen

class AcceptPaymentObserver(private val screen: AcceptPaymentScreen, private val kind: Int) : Observer<Any?> {
    override fun onChanged(aBoolean: Any?) {
        when (kind) {
            0 -> {
                // The amount comes as a string in the response and is parsed to Long before it is
                // stored for the selected index.
                val amount = (screen.createPaymentResponse?.data?.amount ?: "").toLong()
                screen.cardListStore.setSelectedAmount(screen.selectedIndex, amount)
                // A missing card counts as a zero balance, so it cannot cover a positive amount.
                val balance = screen.cards[screen.selectedIndex]?.balance ?: 0L
                // Without a payment response the enabled flag keeps its previous value.
                screen.createPaymentResponse?.let { response ->
                    screen.viewModel.enabled.value = if (balance >= ((response.data?.amount ?: "").toLong())) {
                        // Enabled only when the balance covers the amount and the card's
                        // unavailableOption message is empty. A null message gives false, and so
                        // does a balance below the amount. For example, a balance of 5000 against
                        // an amount of 3000 with an empty message gives true, while a balance of
                        // 2000 gives false.
                        screen.cards[screen.selectedIndex]?.unavailableOption?.message == ""
                    } else {
                        false
                    }
                }
            }
            else -> {

                // Null or false leaves the screen untouched, and only true opens the sheet.
                val aBoolean1 = aBoolean as Boolean?
                if (aBoolean1 != null && aBoolean1) {
                    // The new dialog is stored on the screen and replaces any earlier reference
                    // there.
                    screen.bottomSheet = BottomSheetDialog(
                        screen.requireContext(),
                        uz.agrobank.mobile.R.style.App
                    )
                    val mainBinding = PhonePaymentCardListItemMainBinding.inflate(
                        LayoutInflater.from(screen.requireContext())
                    )
                    val  linearLayoutManager = LinearLayoutManager(screen.requireContext())
                    mainBinding.phonePaymentList.layoutManager = linearLayoutManager
                    mainBinding.phonePaymentList.adapter = (screen.cardsAdapter.value)
                    // The shared adapter is reused and refilled with the screen's full cards list
                    // each time the sheet opens.
                    screen.cardsAdapter.value.setItems(
                        screen.cards
                    )
                    screen.bottomSheet?.setContentView(mainBinding.root)
                    screen.bottomSheet?.show()
                }
            }
        }
    }
}
