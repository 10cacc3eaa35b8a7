/*
 * Handles clicks for three different screens, with the Int second choosing how the three Any?
 * arguments are cast. Mode 0 passes a card row tap to its adapter's CardUpdateListener. Mode 1
 * toggles whether a card's balance is masked in its row and stores the choice through the main
 * screen's view model. Any other value builds a QR payment request from a QROnline and the amount
 * typed in a bottom sheet, then launches its creation in the payment screen's view model scope.
 * The arguments must match the types the mode expects, because the casts sit outside any try block
 * and throw ClassCastException otherwise.
 */
package app.cards

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import com.daimajia.swipe.SwipeLayout
import com.google.gson.JsonObject
import com.robinhood.ticker.TickerView
import app.qr.QROnline
import utils.UiUtils
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.BottomSheetPaymentQrBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.MainScreen
import uz.agrobank.mobile.ui.screen.qrPayment.QRPaymentScreen

/**
 * The arguments have no fixed meaning; their types depend on second, as cast in each branch of
 * onClick.
 */
class CardClickListener(

    private val first: Any?,
    private val second: Int,
    private val third: Any?,
    private val fourth: Any?

) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (second) {
            0 -> {
                val adapter = first as CardAdapter
                val card = third as Card
                // Read at click time, so it gives the holder's position at the tap rather than at
                // binding.
                val position = (fourth as CardAdapter.CardViewHolder).position
                adapter.clickUserCard.onCardUpdated(position, card)
            }
            1 -> {
                // Here first is the card row's root view, used to find the swipe, eye and sum
                // views.
                val adapter = first as View
                val card = third as Card
                val mainScreen = fourth as MainScreen
                // The swipe layout is opened on every click, before the toggle.
                adapter.findViewById<SwipeLayout>(R.id.swipe_root)!!.open()
                // A null balanceHide counts as not hidden, so the first click masks the balance.
                if (card.balanceHide == true) {
                    adapter.findViewById<ImageView>(R.id.show_eye)!!
                        .setImageResource(R.drawable.icon_hide_eye)
                    val card_sum = adapter.findViewById<TickerView>(R.id.card_item_sum)!!

                    // Unmasking shows balanceMain with the currency, updates the Card object in
                    // place and sends the new flag to the view model, keyed by uuid.
                    card_sum.text = card.balanceMain + " " + card.currency
                    card.balanceHide = false
                    mainScreen.viewModel.updateCard(card.uuid, false)
                } else {
                    adapter.findViewById<ImageView>(R.id.show_eye)!!
                        .setImageResource(R.drawable.show_big_eye)
                    val card_sum = adapter.findViewById<TickerView>(R.id.card_item_sum)!!
                    // Masking replaces only the shown text, and the real balance stays on the card
                    // for the next toggle.
                    card_sum.text = "*** ***"
                    card.balanceHide = true
                    mainScreen.viewModel.updateCard(card.uuid, true)
                }
            }
            else -> {
                // Here first is the scanned QR data, third is the payment fragment and fourth is
                // the bottom sheet's binding.
                val qrOnline = first as QROnline
                val qrPaymentScreen = third as QRPaymentScreen
                val binding = fourth as BottomSheetPaymentQrBinding
                val nameCompany = qrOnline.nameCompany
                val cityCompany = qrOnline.cityCompany
                val qr_id = qrOnline.qrId

                val data = JsonObject()

                // Any failure while building the request, such as an amount that does not parse,
                // is printed; nothing is sent and the keyboard stays open.
                try {
                    data.addProperty("qrId", qr_id)
                    data.addProperty("details", cityCompany)
                    data.addProperty("uuid", qrPaymentScreen.localStorage.user_uuid)
                    // Spaces are stripped and the amount is multiplied by 100, so input "12 500"
                    // becomes 12500 and is sent as the string "1250000"; a decimal point or empty
                    // input makes toLong throw.
                    data.addProperty("amount",((binding.amountInput.text.toString().replace(" ", "")
                        .toLong() * 100).toString()))
                    data.addProperty("partnerNumber", nameCompany)

                    // Copies every QROnline field under its own key, repeating qr_id, name_company
                    // and city_company from the outer object.
                    val partner = JsonObject()
                    partner.addProperty("predmet", qrOnline.predmet)
                    partner.addProperty("info_metka", qrOnline.infoMetka)
                    partner.addProperty("local_city", qrOnline.localCity)
                    partner.addProperty("check_num", qrOnline.checkNum)
                    partner.addProperty("partner", qrOnline.partner)
                    partner.addProperty("fee_nds", qrOnline.feeNds)
                    partner.addProperty("unique_id_system", qrOnline.uniqueIdSystem)
                    partner.addProperty("category_id_company", qrOnline.categoryIdCompany)
                    partner.addProperty("name_company", nameCompany)
                    partner.addProperty("type_nds", qrOnline.typeNds)
                    partner.addProperty("version", qrOnline.version)
                    partner.addProperty("qr_id", qr_id)
                    partner.addProperty("system_id", qrOnline.systemId)
                    partner.addProperty("phone_number", qrOnline.phoneNumber)
                    partner.addProperty("local_info", qrOnline.localInfo)
                    partner.addProperty("id_product", qrOnline.idProduct)
                    partner.addProperty("metka_terminal", qrOnline.metkaTerminal)
                    partner.addProperty("naz_plat", qrOnline.nazPlat)
                    partner.addProperty("branch", qrOnline.branch)
                    partner.addProperty("email_addrr", qrOnline.emailAddr)
                    partner.addProperty("summa_nds", qrOnline.summaNds)
                    partner.addProperty("terminal_id", qrOnline.terminalId)
                    partner.addProperty("info_pay", qrOnline.infoPay)
                    partner.addProperty("code_region", qrOnline.codeRegion)
                    partner.addProperty("metka_product", qrOnline.metkaProduct)
                    partner.addProperty("summa", qrOnline.summa)
                    partner.addProperty("dop_info", qrOnline.dopInfo)
                    partner.addProperty("local_name", qrOnline.localName)
                    partner.addProperty("comp_phone_number", qrOnline.compPhoneNumber)
                    partner.addProperty("code_lang", qrOnline.codeLang)
                    partner.addProperty("curency", qrOnline.currency)
                    partner.addProperty("control_summa", qrOnline.controlSumma)
                    partner.addProperty("code_app", qrOnline.codeApp)
                    partner.addProperty("name_product", qrOnline.nameProduct)
                    partner.addProperty("mail_id", qrOnline.mailId)
                    partner.addProperty("city_company", cityCompany)
                    partner.addProperty("metka_potrib", qrOnline.metkaPotrib)
                    partner.addProperty("dop_info_postavshik", qrOnline.dopInfoPostavshik)
                    // The partner object is stored as its JSON text in a string property, not as a
                    // nested object.
                    data.addProperty("qrData", partner.toString())
                    val viewModel = qrPaymentScreen.viewModel
                    // createPayment runs in a coroutine, so onClick returns and hideKeyboard runs
                    // without waiting for the request to finish.
                    viewModel.viewModelScope.launch {
                        viewModel.createPayment("P1.1", data)
                    }

                    UiUtils.hideKeyboard(qrPaymentScreen.requireActivity())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
