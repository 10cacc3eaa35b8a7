package p09

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.PaymentMainScreen
import uz.agrobank.mobile.ui.screen.mideTro.issuedInvoice.IssuedInvoicesScreen
import uz.agrobank.mobile.ui.screen.mideTro.qrInfo.QrInfoScreen
import app.myhome2.CreateServiceBottomSheet
import p10.closeError
import p10.shownError
import android.Manifest
import android.content.DialogInterface
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.github.florent37.runtimepermission.PermissionResult
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import payinfo.PermissionDeniedDialog

// P09 from the main screen, against the backend stand-in: one test a job. The main screen's "Payments"
// tile opens PaymentMainScreen on its payments page (PaymentListScreen); the QR, one-time payment and cash
// screens have no opener in first-commit code, so those tests go there by destination id, then on through
// the app's own clicks.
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
        onMain { list.scrollToPosition(position) }
        idleUntil("row $position of the list") { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        onMain { (if (viewId == View.NO_ID) row else row.findViewById<View>(viewId)!!).performClick() }
    }

    /** J34 up to the confirm step: catalogue -> the service's form (its account read from a bill's bar code) -> sum and card -> PIN. */
    private fun payElectricity(sum: String = "2000"): AcceptPaymentScreen {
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
        typeText(R.id.amount_input, sum)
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

    // J34 with tiyins: the payment is created for the sum typed (2 500.18, not a tiyin less).
    @Test
    fun j34SumWithTiyinsIsCreatedAsTyped() {
        val created = payElectricity("2500.18").createPaymentResponse
        assertEquals("2 500.18 UZS", created?.data?.paynetInfo?.response?.first { it.key == "amount" }?.value)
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
    // the stand-in; a sum under its least shows the stand-in's refusal, one over the card's limit is refused
    // on the info screen; back on the merchant's payment, the corrected sum is paid.
    @Test
    fun j37ScannedMerchantOpensItsPayment() {
        paymentMenu()
        navigate(R.id.scannerQrScreen)
        val scanner = shown(ScannerQrScreen::class.java)
        assertTrue(fromDiGraph(scanner, scanner.viewModel))
        onMain { scanner.codeScanner.decode("21") }
        val merchant = shown(MerchantIdInfoAndCreatePaymentScreen::class.java)
        assertEquals("Electricity", merchant.service?.partnerName)
        typeText(R.id.amount_input, "600")
        click(R.id.qr_payment_info_button)
        idleUntil("the refusal's sheet") { merchant.childFragmentManager.findFragmentByTag("error") != null }
        assertEquals("The least sum is 1 000.00 UZS", shownError())
        closeError()
        // a sum over the card's limit: the info screen shows the stand-in's refusal, nothing is paid
        typeText(R.id.amount_input, "1250000")
        click(R.id.qr_payment_info_button)
        val refused = shown(QrInfoScreen::class.java)
        val before = money()
        click(R.id.action_button)
        idleUntil("the refusal's sheet") { refused.childFragmentManager.findFragmentByTag("error") != null }
        assertEquals("The sum is over the card's limit of 1 000 000.00 UZS", shownError())
        closeError()
        assertTrue(shown() === refused && money() == before)
        // back on the merchant's payment (it stays), the corrected sum is paid
        onMain { activity.onBackPressedDispatcher.onBackPressed() }
        idleUntil("the merchant's payment again") { shown() is MerchantIdInfoAndCreatePaymentScreen }
        typeText(R.id.amount_input, "4300")
        click(R.id.qr_payment_info_button)
        idleUntil("the new info") { shown() is QrInfoScreen && shown() !== refused }
        click(R.id.action_button)
        val check = shown(PaymentSuccessCheck::class.java)
        idleUntil("receipt") { check.viewModel._resultState.value?.status == ResultStatus.SUCCESS }
        assertEquals(before - 430000 - 4300, money())
        assertEquals(listOf("21 430000 paid"), standIn("bills").map { it.asJsonObject }.map { "${it["partner_id"]} ${it["amount"]} ${it["status"].asString}" })
    }

    // J38: cash by code: the page shows the user's cards from the stand-in as the pager's pages; the user
    // swipes to the second card, and the sum and that card go on (the first commit's
    // CashFirstScreenClickListener) to the second screen, whose confirm creates the cash-out from that
    // card at the stand-in and shows the success screen.
    @Test
    fun j38CashByCodeIsCreated() {
        paymentMenu()
        navigate(R.id.getCashFirstScreen)
        val screen = shown(GetCashFirstScreen::class.java)
        assertTrue(fromDiGraph(screen, screen.viewModel))
        idleUntil("the cash page") { screen.viewModel.infoLiveData.value?.status == ResultStatus.SUCCESS }
        val cards = (screen.viewModel.infoLiveData.value!!.data as GetCashDataModel).data!!.cardsList!!
        val pager = view<ViewPager2>(R.id.cards_pager)
        val pages = pager.getChildAt(0) as RecyclerView
        idleUntil("the cards' first page") { pages.findViewHolderForAdapterPosition(0) != null }
        onMain { pager.currentItem = 1 }
        idleUntil("the second card's page") { pages.findViewHolderForAdapterPosition(1) != null }
        typeText(R.id.amount_input, "10000")
        click(R.id.next_button_cash_first_screen)
        val second = shown(GetCashSecondScreen::class.java)
        assertEquals(1000000L, second.requireArguments().getLong("sum"))
        click(R.id.action_button)
        shown(GetCashSuccessScreen::class.java)
        assertEquals(ResultStatus.SUCCESS, second.viewModel.createLiveData.value!!.status)
        val cash = standIn("history").last().asJsonObject
        assertEquals("Cash by code", cash["title"].asString)
        assertEquals(cards[1].uuid, cash["card"].asString)
        assertEquals(1000000L, cash["amount"].asLong)
    }

    // J38: a sum with tiyins goes on whole (19.99 is not cut to 19.98).
    @Test
    fun j38CashSumKeepsItsTiyins() {
        paymentMenu()
        navigate(R.id.getCashFirstScreen)
        val screen = shown(GetCashFirstScreen::class.java)
        idleUntil("the cash page") { screen.viewModel.infoLiveData.value?.status == ResultStatus.SUCCESS }
        typeText(R.id.amount_input, "19.99")
        click(R.id.next_button_cash_first_screen)
        val second = shown(GetCashSecondScreen::class.java)
        assertEquals(1999L, second.requireArguments().getLong("sum"))
    }

    /** The user's UZS cards' money at the stand-in (c-1, c-2, c-6 of the seed). */
    private fun money(): Long {
        val store = backend.store()
        val card = store.javaClass.getDeclaredMethod("card", String::class.java).apply { isAccessible = true }
        return listOf("c-1", "c-2", "c-6").sumOf { (card.invoke(store, it) as com.google.gson.JsonObject)["balance"].asLong }
    }

    /** The stand-in's list of that name (homes, homeServices...). */
    private fun standIn(list: String): com.google.gson.JsonArray {
        val store = backend.store()
        return store.javaClass.getDeclaredMethod("list", String::class.java).apply { isAccessible = true }.invoke(store, list) as com.google.gson.JsonArray
    }

    /** The main screen's "Payments" tile (category 9; its first tap only clears the list's flag): the payments page of PaymentMainScreen. */
    private fun paymentsPage(): PaymentListScreen {
        paymentMenu()
        val tiles = view<RecyclerView>(R.id.container_recyclerview)
        idleUntil("the Payments tile") { tiles.findViewHolderForAdapterPosition(4) != null }
        // a tap while the list is marked busy (a row bound) only clears the mark; the user taps again, a second later
        for (tap in 1..4) {
            if (shown() is PaymentMainScreen) break
            val tile = tiles.findViewHolderForAdapterPosition(4)!!.itemView
            assertEquals("Payments", tile.findViewById<android.widget.TextView>(R.id.item_service_mainmenu_cardname)!!.text.toString())
            onMain { tile.performClick() }
            Thread.sleep(1100)
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        val main = shown(PaymentMainScreen::class.java)
        idleUntil("the payments page") { main.childFragmentManager.fragments.any { it is PaymentListScreen && it.isResumed } }
        assertEquals(0, main.binding.paymentMainPager.currentItem)
        return main.childFragmentManager.fragments.first { it is PaymentListScreen } as PaymentListScreen
    }

    /** From a service's payment form: the sum -> PIN -> confirm from the card -> receipt. */
    private fun payTheSum(sum: String) {
        shown(CreatePayType2::class.java)
        typeText(R.id.amount_input, sum)
        click(R.id.pay_button)
        shown(PaymentPinScreen::class.java)
        click(R.id.action_button)
        val accept = shown(AcceptPaymentScreen::class.java)
        idleUntil("the card may pay") { accept.viewModel.enabled.value == true }
        click(R.id.payment_btn)
        val check = shown(PaymentSuccessCheck::class.java)
        idleUntil("receipt") { check.viewModel._resultState.value?.status == ResultStatus.SUCCESS }
    }

    // J34 from the Payments tile: a second service (home internet) whose login the form keeps; paid, the sum leaves the card.
    @Test
    fun j34PaysHomeInternetFromThePaymentsTile() {
        val list = paymentsPage()
        idleUntil("categories") { list.serviceAdapter.itemCount > 2 }
        assertEquals("Internet", list.serviceAdapter.items[2].categoryName)
        clickRow(R.id.service_recycler, 2)
        idleUntil("services") { list.partnerAdapter.itemCount > 0 }
        clickRow(R.id.partner_recycler, 0)
        shown(PayScreen::class.java)
        typeText(R.id.pay_screen_personal_number_edit_text, "user-4411")
        assertEquals("user-4411", view<TextInputEditText>(R.id.pay_screen_personal_number_edit_text).text.toString())
        click(R.id.next_button)
        val before = money()
        payTheSum("20000")
        assertEquals(before - 2000000 - 10000, money())
    }

    /** On the payments page: the homes' add item -> the add-home sheet -> the new home's sheet. */
    private fun newHome(list: PaymentListScreen, name: String): PaymentFormFragment {
        idleUntil("the homes' add item") { list.adapterMyHomeList.itemCount > 0 }
        clickRow(R.id.my_home_recycler, list.adapterMyHomeList.itemCount - 1)
        idleUntil("the add-home sheet") { (list.childFragmentManager.findFragmentByTag("AddMyHome") as AddMyHomeBottomSheet?)?.view != null }
        val sheet = list.childFragmentManager.findFragmentByTag("AddMyHome") as AddMyHomeBottomSheet
        onMain { sheet.binding.nameMyHome.setText(name) }
        onMain { sheet.binding.nextBtn.performClick() }
        idleUntil("the home's sheet") { (list.childFragmentManager.findFragmentByTag("First") as PaymentFormFragment?)?.createHome?.name == name }
        return list.childFragmentManager.findFragmentByTag("First") as PaymentFormFragment
    }

    // J35 from the Payments tile: a new home's sheet adds a service of its category (the first commit's add-service
    // sheet); the saved service is paid.
    @Test
    fun j35AddsAServiceToAHomeAndPaysIt() {
        val form = newHome(paymentsPage(), "Kvartira")
        idleUntil("the services to add") { form.partnersAdapter.itemCount > 0 }
        onMain { form.binding.addServiceList.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        idleUntil("the add-service sheet") { (form.childFragmentManager.findFragmentByTag("CreateService") as CreateServiceBottomSheet?)?.view != null }
        val add = form.childFragmentManager.findFragmentByTag("CreateService") as CreateServiceBottomSheet
        idleUntil("its field") { add.binding.payrv.findViewHolderForAdapterPosition(0) != null }
        val field = add.binding.payrv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextInputEditText>(R.id.pay_screen_personal_number_edit_text)
        onMain { field!!.setText("998901112233") }
        idleUntil("Next on") { add.binding.nextBtn.isEnabled }
        onMain { add.binding.nextBtn.performClick() }
        idleUntil("the service saved") { standIn("homeServices").size() == 1 }
        idleUntil("the home's service listed") { form.servicesAdapter.itemCount == 1 }
        onMain { form.binding.homeServicesList.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        val before = money()
        payTheSum("7000")
        assertEquals(before - 700000, money())
    }

    // J37: a merchant's QR (home internet, code 31): the sum, the info button (its info handed on to the QR info
    // screen, which shows it) -> paid from the card -> receipt; an unknown code shows the stand-in's refusal (the camera
    // off until it is closed); bills issued to the user are listed, a tapped one opens its info (receiver, sum) and,
    // paid, is closed at the stand-in.
    @Test
    fun j37MerchantQrIsPaidAndUnknownCodeStays() {
        paymentMenu()
        navigate(R.id.scannerQrScreen)
        val scanner = shown(ScannerQrScreen::class.java)
        onMain { scanner.codeScanner.decode("4077") }
        idleUntil("the unknown code's refusal") { scanner.childFragmentManager.findFragmentByTag("error") != null }
        assertEquals("Service not found", shownError())
        assertTrue(shown() is ScannerQrScreen && !scanner.codeScanner.isPreviewActive)
        closeError()
        onMain { scanner.codeScanner.decode("31") }
        val merchant = shown(MerchantIdInfoAndCreatePaymentScreen::class.java)
        assertEquals("Home internet", merchant.service?.partnerName)
        typeText(R.id.amount_input, "15000")
        click(R.id.qr_payment_info_button)
        val info = shown(QrInfoScreen::class.java)
        assertEquals("Home internet", info.info.first().value)
        assertTrue(view<android.widget.TextView>(R.id.qr_info_text).text.contains("To pay"))
        val before = money()
        click(R.id.action_button)
        val check = shown(PaymentSuccessCheck::class.java)
        idleUntil("receipt") { check.viewModel._resultState.value?.status == ResultStatus.SUCCESS }
        assertEquals(before - 1500000 - 7500, money())
        // two merchants issued the user bills: listed (the QR's is paid), the second tapped shows its receiver and sum, paid it is closed
        standIn("bills").add(com.google.gson.JsonParser.parseString("""{"id": 9101, "owner": "$PHONE", "partner_id": 11, "amount": 2750000, "status": "new", "createdAt": "2026-12-01"}"""))
        standIn("bills").add(com.google.gson.JsonParser.parseString("""{"id": 9102, "owner": "$PHONE", "partner_id": 21, "amount": 6420000, "status": "new", "createdAt": "2026-12-02"}"""))
        navigate(R.id.issuedInvoicesScreen)
        val bills = shown(IssuedInvoicesScreen::class.java)
        val rows = bills.binding.rootLayout
        idleUntil("the bills listed") { (rows.getChildAt(0) as? android.view.ViewGroup)?.childCount == 2 }
        val row = (rows.getChildAt(0) as android.view.ViewGroup).getChildAt(1) as android.widget.TextView
        assertEquals("Electricity: 64 200.00 UZS", row.text.toString())
        onMain { row.performClick() }
        val billInfo = shown(QrInfoScreen::class.java)
        assertEquals(listOf("Recipient: Electricity", "Sum: 64 200.00 UZS"), billInfo.info.take(2).map { "${it.title}: ${it.value}" })
        val beforeBill = money()
        click(R.id.action_button)
        val paid = shown(PaymentSuccessCheck::class.java)
        idleUntil("receipt") { paid.viewModel._resultState.value?.status == ResultStatus.SUCCESS }
        assertEquals(beforeBill - 6420000 - 64200, money())
        assertEquals(listOf("new", "paid"), standIn("bills").map { it.asJsonObject }.filter { it["id"].asInt > 9100 }.map { it["status"].asString })
    }

    // J37: back from a QR payment's receipt, its info shows again and stays: the payment is not accepted again nor its receipt reopened.
    @Test
    fun j37BackFromTheReceiptStaysOnThePaidInfo() {
        paymentMenu()
        navigate(R.id.scannerQrScreen)
        val scanner = shown(ScannerQrScreen::class.java)
        onMain { scanner.codeScanner.decode("31") }
        shown(MerchantIdInfoAndCreatePaymentScreen::class.java)
        typeText(R.id.amount_input, "15000")
        click(R.id.qr_payment_info_button)
        val info = shown(QrInfoScreen::class.java)
        val before = money()
        click(R.id.action_button)
        val check = shown(PaymentSuccessCheck::class.java)
        idleUntil("receipt") { check.viewModel._resultState.value?.status == ResultStatus.SUCCESS }
        onMain { activity.onBackPressedDispatcher.onBackPressed() }
        idleUntil("the paid info again") { shown() === info && info.isResumed }
        idle()
        assertTrue(shown() === info)
        assertEquals(before - 1500000 - 7500, money())
    }

    // J35: a home is deleted from its sheet, after the confirm (hm.ClickListener kind 21), at the stand-in too.
    @Test
    fun j35DeletesAHome() {
        val home = newHome(paymentsPage(), "Dom")
        onMain { home.binding.deleteHomeButton.performClick() }
        onMain { home.confirmDialog!!.findViewById<android.view.View>(R.id.delete_home_confirm)!!.performClick() }
        idleUntil("the home removed") { standIn("homes").none { it.asJsonObject["name"].asString == "Dom" } }
        idleUntil("its sheet closed") { !home.isAdded }
    }

    // J34's pay form, the camera refused: refused once, the dialog's button asks again; refused for good, it opens the app's settings.
    @Test
    fun j34TheCameraRefusedOnceAsksAgainAndForGoodOpensTheSettings() {
        val list = paymentsPage()
        idleUntil("categories") { list.serviceAdapter.itemCount > 1 }
        clickRow(R.id.service_recycler, 1)
        idleUntil("services") { list.partnerAdapter.itemCount > 0 }
        clickRow(R.id.partner_recycler, 0)
        val form = shown(PayScreen::class.java)
        var asked = 0
        // the stand-in shows no system dialog, so the screen's dialog gets each answer straight
        onMain { PermissionDeniedDialog(activity, form)(PermissionResult(activity, emptyList(), listOf(Manifest.permission.CAMERA), emptyList()) { asked++ }) }
        onMain { (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        assertEquals(1 to null, asked to shadowOf(activity).nextStartedActivity)
        onMain { PermissionDeniedDialog(activity, form)(PermissionResult(activity, emptyList(), emptyList(), listOf(Manifest.permission.CAMERA)) { asked++ }) }
        val settings = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(View.VISIBLE to activity.getString(R.string.permission_string_two), settings.visibility to settings.text.toString())
        onMain { settings.performClick() }
        assertEquals(1 to Settings.ACTION_APPLICATION_DETAILS_SETTINGS, asked to shadowOf(activity).nextStartedActivity.action)
    }
}
