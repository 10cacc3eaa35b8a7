package p11

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultStatus
import app.syvaZa.book.SelectBottomSheetDialog
import mapstandin.MarkerMapView
import androidx.core.os.bundleOf
import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import p10.shownError
import p10.closeError
import p10.data
import p10.item
import p10.tapTile
import uz.agrobank.mobile.StartApp
import uz.agrobank.mobile.ui.screen.egovService.oneIdScreen.OneIdScreen
import uz.agrobank.mobile.ui.screen.egovService.userInfo.MyGovUserInfoScreen
import uz.agrobank.mobile.ui.screen.insurance.insuranceFinishScreen.InsuranceFinishScreen
import uz.agrobank.mobile.ui.screen.insurance.insuranceNextScreen.InsuranceNextScreen
import uz.agrobank.mobile.ui.screen.insurance.insuranceScreen.InsuranceScreen
import uz.agrobank.mobile.ui.screen.profile.myAvto.infoByType.InfoByTypeScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import uz.agrobank.mobile.AppJourney
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.BankomatsAndATMScreen
import uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreen
import uz.agrobank.mobile.ui.screen.egovService.egovServiceList.MyGovAllServicesListScreen
import uz.agrobank.mobile.ui.screen.insurance.insuranceListScreen.InsuranceListScreen
import uz.agrobank.mobile.ui.screen.profile.myAvto.MyAutoFirstScreen
import uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen.BookSyvaZaScreen
import uz.agrobank.mobile.ui.screen.syvaZa.syvaZaHistoryScreen.SyvaZaHistoryScreen

// P11 from the app's start (App, MainActivity, log-in) against the seeded stand-in: each job's first
// screen shows, its view model comes from the app's DI graph and holds what the stand-in answered.
// The main screen opens the ATM map by its button and the car list and insurance list by the ids its
// services widget navigates to (categories 11 and 10). No first-commit code opens the e-gov list or
// the queue history or the booking form from the main screen: those go by their destination ids.
class P11JourneyTest : AppJourney() {

    @Test
    fun atmsAndBranches_J48() {
        mainScreen()
        click(R.id.bankomat)
        val screen = shown(BankomatsAndATMScreen::class.java)
        assertTrue(fromDiGraph(screen, screen.viewModel))
        idleUntil("the map shows the stand-in's ATMs") {
            activity.findViewById<MarkerMapView>(R.id.map_marker_view)?.markers.orEmpty().any { it.title == "ATM Yunusabad" }
        }
    }

    @Test
    fun insuranceList_J45() {
        mainScreen()
        navigate(R.id.insuranceListScreen)
        val screen = shown(InsuranceListScreen::class.java)
        assertTrue(fromDiGraph(screen, screen.viewModel))
        idleUntil("insurances loaded") { screen.viewModel.insurances.value?.status == ResultStatus.SUCCESS }
        assertTrue((screen.viewModel.insurances.value!!.data as List<*>).isNotEmpty())
    }

    @Test
    fun myCars_J47() {
        mainScreen()
        navigate(R.id.myAutoFirstScreen)
        val screen = shown(MyAutoFirstScreen::class.java)
        assertTrue(fromDiGraph(screen, screen.viewModel))
        idleUntil("the user's cars listed") { screen.cars.isNotEmpty() }
    }

    @Test
    fun egovServices_J44() {
        mainScreen()
        navigate(R.id.myGovAllServicesListScreen)
        val screen = shown(MyGovAllServicesListScreen::class.java)
        assertTrue(fromDiGraph(screen, screen.viewModel))
        idleUntil("services loaded") { screen.viewModel.services.value?.status == ResultStatus.SUCCESS }
        assertTrue(screen.viewModel.services.value!!.data!!.isNotEmpty())
        // A service's row opens its description (through the list's action to egovServiceInfoScreen).
        val rows = view<RecyclerView>(R.id.my_gov_services_recycler)
        idleUntil("the rows") { rows.findViewHolderForAdapterPosition(0) != null }
        onMain { rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        val info = shown(EgovServiceInfoScreen::class.java)
        assertTrue(fromDiGraph(info, info.viewModel))
        // the service's fields, through the first commit's e-gov field adapter (ui.adapters.InsuranceFieldAdapter)
        idleUntil("the service's fields") { info.fieldAdapter?.itemCount == 1 }
    }

    @Test
    fun queueBooking_J46() {
        mainScreen()
        navigate(R.id.syvaZaHistoryScreen)
        val history = shown(SyvaZaHistoryScreen::class.java)
        assertTrue(fromDiGraph(history, history.viewModel))
        idleUntil("history loaded") { history.viewModel.historyState.value?.status == ResultStatus.SUCCESS }
        // No first-commit code opens the booking form (R.id.bookSyvaZaScreen is named by no file): by its id.
        navigate(R.id.bookSyvaZaScreen)
        val form = shown(BookSyvaZaScreen::class.java)
        assertTrue(fromDiGraph(form, form.viewModel))
        // Each field opens a picker with what the stand-in answered for the choices above it.
        click(R.id.clickable_city_view)
        assertEquals("Tashkent", pick(form, 0))
        click(R.id.clickable_department_view)
        pick(form, 0)
        idleUntil("the branch's services") { form.viewModel.timeState.value?.status == ResultStatus.SUCCESS }
        click(R.id.clickable_dept_view)
        pick(form, 0)
        idleUntil("the service's days") { form.viewModel.clinicState.value?.status == ResultStatus.SUCCESS }
        click(R.id.clickable_date_view)
        val day = pick(form, 0)
        idleUntil("the day's times") { form.viewModel.branchState.value?.status == ResultStatus.SUCCESS }
        // The time picker offers the stand-in's times for that day. A picked time would enable the book button,
        // whose first-commit BookButtonStateCollector sets the text colour Color.parseColor(""), a literal the tree
        // holds emptied (it throws): the form stops there (the booking itself: SyvaZaBookingTest, through the port).
        click(R.id.clickable_time_view)
        assertTrue(pick(form, 0, tap = false).isNotEmpty())
        assertTrue(day.isNotEmpty())
    }

    private fun tapRow(list: RecyclerView, row: Int) {
        idleUntil("row $row") { list.findViewHolderForAdapterPosition(row) != null }
        onMain { list.findViewHolderForAdapterPosition(row)!!.itemView.performClick() }
    }

    @Test // J44: a service's "Continue" shows the user's data from its register; OneID takes only the account's password
    fun egovUserDataAndOneId_J44() {
        mainScreen()
        navigate(R.id.myGovAllServicesListScreen) // no first-commit code opens it: by its id
        tapRow(view(R.id.my_gov_services_recycler), 1)
        shown(EgovServiceInfoScreen::class.java)
        click(R.id.egov_info_continue)
        val data = shown(MyGovUserInfoScreen::class.java)
        idleUntil("the user's vehicles") { data.adapter.responses.isNotEmpty() }
        assertTrue(backend.item("users", "phone", PHONE).has("egovLast"))

        navigate(R.id.oneId, bundleOf("myGovTitle" to "My passport data", "myGovId" to "1")) // as the list opens a OneID service
        val oneId = shown(OneIdScreen::class.java)
        val password = view<TextView>(R.id.password_input)
        typeText(R.id.login_input, "akarimov"); typeText(R.id.password_input, "secret12")
        onMain { password.onEditorAction(EditorInfo.IME_ACTION_DONE) }
        idleUntil("the refusal") { shownError() == "Wrong OneID login or password" }
        closeError()
        typeText(R.id.password_input, "OneId-2024")
        onMain { password.onEditorAction(EditorInfo.IME_ACTION_DONE) }
        idleUntil("back to the services") { !oneId.isResumed && shown() is MyGovUserInfoScreen }
    }

    @Test // J45: the main screen's insurance tile: travel insurance priced, a card short of money refused, the same offer paid from another
    fun insuranceBought_J45() {
        mainScreen()
        tapTile("Insurance")
        tapRow(view(R.id.insurance_list_recycler), 1)
        val form = shown(InsuranceScreen::class.java)
        idleUntil("the insurer's fields") { form.fieldViews.size == 2 }
        onMain { form.fieldViews.values.zip(listOf("Turkey", "AB1234567")).forEach { (field, text) -> field.setText(text) } }
        click(R.id.insurance_next)
        val confirm = shown(InsuranceNextScreen::class.java)
        assertEquals("600000.00", confirm.binding.insuranceNextSumma.text.toString())
        idleUntil("the user's cards") { confirm.binding.insuranceNextCards.childCount == 3 }
        onMain { confirm.binding.insuranceNextCards.getChildAt(1).performClick() }
        assertEquals("c-2", confirm.card!!.uuid) // 15 000.00 UZS on it
        click(R.id.insurance_next_accept)
        idleUntil("the poor card refused") { shownError() == "Not enough money on the card" }
        closeError()
        onMain { confirm.binding.insuranceNextCards.getChildAt(2).performClick() }
        assertEquals("c-3", confirm.card!!.uuid)
        click(R.id.insurance_next_accept)
        val done = shown(InsuranceFinishScreen::class.java)
        val policy = backend.data().getAsJsonArray("policies").single().asJsonObject
        assertTrue(done.binding.insuranceFinishText.text.startsWith("Policy " + policy.get("id").asString))
        assertEquals(1500000L, backend.item("cards", "uuid", "c-2").get("balance").asLong)
        assertEquals(50000L - 4706, backend.item("cards", "uuid", "c-3").get("balance").asLong) // 600 000.00 UZS at 12 750 a dollar
    }

    @Test // J45: the form stays when the user goes back from the priced offer to change it
    fun insuranceFormStaysOnBack_J45() {
        mainScreen()
        navigate(R.id.insuranceListScreen)
        tapRow(view(R.id.insurance_list_recycler), 1)
        val form = shown(InsuranceScreen::class.java)
        idleUntil("the insurer's fields") { form.fieldViews.size == 2 }
        onMain { form.fieldViews.values.zip(listOf("Turkey", "AB1234567")).forEach { (field, text) -> field.setText(text) } }
        click(R.id.insurance_next)
        shown(InsuranceNextScreen::class.java)
        onMain { activity.onBackPressedDispatcher.onBackPressed() }
        repeat(5) { idle() }
        assertTrue(shown() is InsuranceScreen)
    }

    @Test // J45: a service tile opens on the user's first tap
    fun insuranceTileOpensOnTheFirstTap_J45() {
        mainScreen()
        val tiles = view<RecyclerView>(R.id.container_recyclerview)
        fun tile() = (0 until (tiles.adapter?.itemCount ?: 0)).mapNotNull { tiles.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { it.findViewById<TextView>(R.id.item_service_mainmenu_cardname)?.text?.toString() == "Insurance" }
        idleUntil("the tile Insurance") { tile() != null }
        onMain { tile()!!.performClick() }
        shown(InsuranceListScreen::class.java)
    }

    @Test // J46: a visit booked at the Samarkand branch for deposits, as far as the first commit's emptied colour lets it
    fun visitBooked_J46() {
        mainScreen()
        navigate(R.id.bookSyvaZaScreen) // no first-commit code opens it: by its id
        val form = shown(BookSyvaZaScreen::class.java)
        click(R.id.clickable_city_view)
        assertEquals("Samarkand", pick(form, 1))
        click(R.id.clickable_department_view)
        pick(form, 0)
        idleUntil("the branch's services") { form.viewModel.timeState.value?.status == ResultStatus.SUCCESS }
        click(R.id.clickable_dept_view)
        assertEquals("Deposits", pick(form, 1))
        idleUntil("the service's days") { form.viewModel.clinicState.value?.status == ResultStatus.SUCCESS }
        click(R.id.clickable_date_view)
        pick(form, 1)
        idleUntil("the day's times") { form.viewModel.branchState.value?.status == ResultStatus.SUCCESS }
        click(R.id.clickable_time_view)
        pick(form, 1)
        // The first commit's BookButtonStateCollector sets the book button's colour Color.parseColor(""), a literal
        // the tree holds emptied: it throws here (on a phone the app stops); past it the form goes on.
        idleUntil("the emptied colour literal throws") {
            StartApp.Host.crashes().any { c -> generateSequence(c) { it.cause }.any { e -> e.stackTrace.any { it.className.endsWith(".BookButtonStateCollector") } } }
        }
        StartApp.Host.crashes().clear()
        onMain { form.binding.bookBtn.performClick() }
        idleUntil("the visit booked") { backend.data().getAsJsonArray("queue").size() == 1 }
        val visit = backend.data().getAsJsonArray("queue").single().asJsonObject
        assertEquals("q-deposits", visit.get("serviceId").asString)
        assertEquals("00456", visit.get("branchId").asString)
        // The throw above cancelled the form's collectors (they share its scope), so the booking's answer finds no
        // collector to open the info screen (R.id.action_bookSyvaZaScreen_to_syvaZaInfoScreen): the form stays.
    }

    @Test // J47: the main screen's "My car": the car's register lines, then its fines (by the screen's id and type)
    fun carInfoByType_J47() {
        mainScreen()
        tapTile("My car")
        tapRow(view(R.id.recycler), 0)
        val info = shown(InfoByTypeScreen::class.java)
        idleUntil("the car's lines") { info.adapter.rows.isNotEmpty() }
        assertEquals("Number" to "01A123BC", info.adapter.rows.first())
        navigate(R.id.infoByTypeScreen, bundleOf("pVehicleId" to "1", "type" to "fines"))
        val fines = shown(InfoByTypeScreen::class.java)
        idleUntil("the car's fines") { fines.adapter.rows.isNotEmpty() }
        assertEquals(listOf("2026-10-02 Speeding" to "375 000.00 UZS, unpaid"), fines.adapter.rows)
    }

    /** Taps row [row] of the picker the form shows last (unless [tap] is false); gives the row's text. */
    private fun pick(form: BookSyvaZaScreen, row: Int, tap: Boolean = true): String {
        idleUntil("a picker shows") { (form.dialogs.lastOrNull() as? SelectBottomSheetDialog)?.view != null }
        val rows = form.dialogs.last().requireView().findViewById<RecyclerView>(R.id.rv)!!
        idleUntil("its rows") { rows.findViewHolderForAdapterPosition(row) != null }
        val item = rows.findViewHolderForAdapterPosition(row)!!.itemView
        val text = item.findViewById<TextView>(R.id.text)!!.text.toString()
        if (tap) onMain { item.performClick() }
        return text
    }
}
