package p09

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultStatus
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import app.myhome.PaymentFormFragment
import app.myhome.service.addServiceToMyHome
import myhome.AddMyHomeBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uz.agrobank.mobile.AppJourney
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.getCash.GetCashDataModel
import uz.agrobank.mobile.ui.screen.getCash.GetCashFirstScreen
import uz.agrobank.mobile.ui.screen.getCash.GetCashSecondScreen
import uz.agrobank.mobile.ui.screen.getCash.GetCashSuccessScreen
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.addMyHomeScreen.AddMyHomeVM
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.addServices.MyHomeServicesVM
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen.PaymentListScreen
import uz.agrobank.mobile.ui.screen.mideTro.merchantIdInfoAnPay.MerchantIdInfoAndCreatePaymentScreen
import uz.agrobank.mobile.ui.screen.mideTro.qr.ScannerQrScreen
import uz.agrobank.mobile.ui.screen.oneTimePayment.info.OneTimePaymentInfoScreen
import uz.agrobank.mobile.ui.screen.oneTimePayment.main.OneTimePaymentScreen
import uz.agrobank.mobile.ui.screen.p2p.pin.SolmeBexCodeScreen
import uz.agrobank.mobile.ui.screen.payment.acceptPayment.AcceptPaymentScreen
import uz.agrobank.mobile.ui.screen.payment.createPayment.createPayType2.CreatePayType2
import uz.agrobank.mobile.ui.screen.payment.paymentInfo.PayScreen
import uz.agrobank.mobile.ui.screen.payment.payment_success_check.PaymentSuccessCheck
import uz.agrobank.mobile.ui.screen.payment.pin.PaymentPinScreen
import uz.agrobank.mobile.ui.screen.payment.scanBarcodes.BarcodeScannerScreen

// P09 from the main screen, against the backend stand-in: one test a job. No first-commit code names
// an opener of the payment screens (the payments item's page, paymentMainScreen, names none), so each
// test goes to its first screen by its destination id and on through the app's own clicks.
class P09JourneyTest : AppJourney() {

    /**
     * The main screen, with the user's cards in the device's card cache, as the main menu's product
     * list fills it on refresh (AllMyProductsScreen -> MainMenuVM.sendRequestS7, whose widget is not in
     * the build yet), then the payments menu.
     */
    private fun paymentMenu() {
        val main = mainScreen()
        onMain { main.viewModel.sendRequestS7(com.google.gson.JsonObject().apply { addProperty("uuid", main.localStorage.user_uuid) }) }
        idleUntil("the cards cached") { main.viewModel.getCards().isNotEmpty() }
    }

    /** Taps row [position] of the list with this id (or a view in it), once the list has laid it out. */
    private fun clickRow(listId: Int, position: Int, viewId: Int = View.NO_ID) {
        val list = view<RecyclerView>(listId)
        idleUntil("row $position of the list") { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        onMain { (if (viewId == View.NO_ID) row else row.findViewById<View>(viewId)!!).performClick() }
    }

    /** J34 up to the confirm step: catalogue -> the service's form (its account read from a bill's bar code) -> sum and card -> PIN. */
    private fun payElectricity(): AcceptPaymentScreen {
        paymentMenu()
        navigate(R.id.paymentListScreen)
        val list = shown(PaymentListScreen::class.java)
        assertTrue(fromDiGraph(list, list.viewModel))
        idleUntil("categories") { list.serviceAdapter.itemCount > 0 }
        assertEquals("Utilities", list.serviceAdapter.items[1].categoryName)
        clickRow(R.id.service_recycler, 1)
        idleUntil("services") { list.partnerAdapter.itemCount > 0 }
        clickRow(R.id.partner_recycler, 0)
        val form = shown(PayScreen::class.java)
        assertTrue(fromDiGraph(form, form.viewModel))
        clickRow(R.id.fields_recycler, 0, R.id.barcode_scan)
        val scanner = shown(BarcodeScannerScreen::class.java)
        onMain { scanner.codeScanner.decode("1234567890") }
        shown(PayScreen::class.java)
        idleUntil("the code in the account field") {
            shown()?.view?.findViewById<TextInputEditText>(R.id.pay_screen_personal_number_edit_text)?.text?.toString() == "1234567890"
        }
        click(R.id.next_button)
        val create = shown(CreatePayType2::class.java)
        assertTrue(fromDiGraph(create, create.viewModel))
        assertTrue(view<android.widget.TextView>(R.id.info_text).text.contains("Electricity"))
        typeText(R.id.amount_input, "2000")
        click(R.id.pay_button)
        shown(PaymentPinScreen::class.java)
        click(R.id.action_button)
        val accept = shown(AcceptPaymentScreen::class.java)
        assertTrue(fromDiGraph(accept, accept.viewModel))
        idleUntil("the card may pay") { accept.viewModel.enabled.value == true }
        return accept
    }

    // J34: catalogue -> form -> PIN -> confirm from the chosen card -> receipt.
    @Test
    fun j34PaysAServiceFromTheCatalogue() {
        payElectricity()
        click(R.id.payment_btn)
        val check = shown(PaymentSuccessCheck::class.java)
        idleUntil("receipt") { check.viewModel._resultState.value?.status == ResultStatus.SUCCESS }
    }

    // J34 from a card that asks its PIN (the stand-in's askPin for a card with no PIN set): the confirm
    // opens the pin pad (CardPaymentClickListener), whose four digits accept the payment -> receipt.
    @Test
    fun j34CardThatAsksItsPinPaysThroughThePinPad() {
        val store = backend.store()
        val card = store.javaClass.getDeclaredMethod("card", String::class.java).apply { isAccessible = true }
        (card.invoke(store, "c-1") as com.google.gson.JsonObject).addProperty("pin", "")
        payElectricity()
        click(R.id.payment_btn)
        val pad = shown(SolmeBexCodeScreen::class.java)
        assertTrue(fromDiGraph(pad, pad.paymentViewModel))
        listOf(R.id.one_text_check_password, R.id.two_text_check_password, R.id.tree_text_check_password, R.id.four_text_check_password).forEach { click(it) }
        val check = shown(PaymentSuccessCheck::class.java)
        idleUntil("receipt") { check.viewModel._resultState.value?.status == ResultStatus.SUCCESS }
        assertEquals(ResultStatus.SUCCESS, pad.paymentViewModel.result.value!!.status)
    }

    // J35: the user's homes end with the add item (PaymentObserver), whose sheet creates the home at the
    // stand-in (the sheet's view model is the activity's, from the DI graph's factory); the new home opens
    // its services sheet (PaymentObserver kind 1) with the services the stand-in holds for it, and a saved
    // service's account info opens its payment (PaymentNavigationObserver kind 0).
    @Test
    fun j35AddsAHomeAndPaysItsService() {
        paymentMenu()
        navigate(R.id.paymentListScreen)
        val list = shown(PaymentListScreen::class.java)
        idleUntil("categories and the homes' add item") { list.serviceAdapter.itemCount > 0 && list.adapterMyHomeList.itemCount > 0 }
        clickRow(R.id.my_home_recycler, list.adapterMyHomeList.itemCount - 1)
        idleUntil("the add-home sheet") { (list.childFragmentManager.findFragmentByTag("AddMyHome") as AddMyHomeBottomSheet?)?.view != null }
        val sheet = list.childFragmentManager.findFragmentByTag("AddMyHome") as AddMyHomeBottomSheet
        val vm = ViewModelProvider(activity)[AddMyHomeVM::class.java]
        assertTrue(vm === sheet.viewModel)
        onMain { sheet.binding.nameMyHome.setText("Dacha") }
        onMain { sheet.binding.nextBtn.performClick() }
        idleUntil("the home's services sheet") { (list.childFragmentManager.findFragmentByTag("First") as PaymentFormFragment?)?.view != null }
        val form = list.childFragmentManager.findFragmentByTag("First") as PaymentFormFragment
        assertTrue(form.viewModel === ViewModelProvider(activity)[MyHomeServicesVM::class.java])
        assertEquals("Dacha", form.binding.nameInput.text.toString())
        idleUntil("the home's services read") { form.viewModel.myHomeResult.value?.status == ResultStatus.SUCCESS }
        // The stand-in keeps an electricity account under the new home, as the add-service sheet saves it
        // (the first commit's addServiceToMyHome); the sheet reads its services again.
        kotlinx.coroutines.runBlocking {
            kotlinx.coroutines.flow.flow<app.error2.Result2<*>> {
                addServiceToMyHome(form.viewModel.depositRepository, "S8", com.google.gson.JsonObject().apply {
                    addProperty("homeId", form.createHome!!.id.toString()); addProperty("partnerId", 21); addProperty("partnerNumber", "1234567890")
                })
            }.collect {}
        }
        onMain { PaymentFormFragment.refreshRequired.value = true }
        idleUntil("the saved service") { form.servicesAdapter.itemCount > 0 }
        onMain { form.binding.homeServicesList.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        val create = shown(CreatePayType2::class.java)
        assertTrue(fromDiGraph(create, create.viewModel))
        assertEquals("1234567890", create.requireArguments().getString("partnerNumber"))
    }

    // J36: the one-time payment's fields come from the stand-in's page; paid from the card, its
    // details open for the accept.
    @Test
    fun j36OneTimePaymentIsCreated() {
        paymentMenu()
        navigate(R.id.oneTimePaymentScreen)
        val screen = shown(OneTimePaymentScreen::class.java)
        assertTrue(fromDiGraph(screen, screen.viewModel))
        idleUntil("the page's fields") { screen.fields.isNotEmpty() }
        assertEquals(listOf("Purpose of payment", "Recipient's account"), screen.fields.map { it.placeholder })
        val inputs = view<android.widget.LinearLayout>(R.id.fields_layout)
        onMain {
            (inputs.getChildAt(0) as android.widget.EditText).setText("Rent")
            (inputs.getChildAt(1) as android.widget.EditText).setText("20208000900123456001")
        }
        typeText(R.id.amount_input, "2000")
        click(R.id.pay_button)
        val info = shown(OneTimePaymentInfoScreen::class.java)
        assertTrue((info.data?.kassa_id ?: 0) > 0)
    }

    // J37: pay by QR: the scanned merchant code opens the merchant's payment with its service from
    // the stand-in.
    @Test
    fun j37ScannedMerchantOpensItsPayment() {
        paymentMenu()
        navigate(R.id.scannerQrScreen)
        val scanner = shown(ScannerQrScreen::class.java)
        assertTrue(fromDiGraph(scanner, scanner.viewModel))
        onMain { scanner.codeScanner.decode("21") }
        val merchant = shown(MerchantIdInfoAndCreatePaymentScreen::class.java)
        assertEquals("Electricity", merchant.service?.partnerName)
    }

    // J38: cash by code: the page lists the user's cards from the stand-in; the sum and card go on
    // (the first commit's CashFirstScreenClickListener) to the second screen, whose confirm creates the
    // cash-out at the stand-in and shows the success screen.
    @Test
    fun j38CashByCodeIsCreated() {
        paymentMenu()
        navigate(R.id.getCashFirstScreen)
        val screen = shown(GetCashFirstScreen::class.java)
        assertTrue(fromDiGraph(screen, screen.viewModel))
        idleUntil("the cash page") { screen.viewModel.infoLiveData.value?.status == ResultStatus.SUCCESS }
        assertTrue((screen.viewModel.infoLiveData.value!!.data as GetCashDataModel).data!!.cardsList!!.isNotEmpty())
        typeText(R.id.amount_input, "100000")
        click(R.id.next_button_cash_first_screen)
        val second = shown(GetCashSecondScreen::class.java)
        assertEquals(10000000L, second.requireArguments().getLong("sum"))
        click(R.id.action_button)
        shown(GetCashSuccessScreen::class.java)
        assertEquals(ResultStatus.SUCCESS, second.viewModel.createLiveData.value!!.status)
    }
}
