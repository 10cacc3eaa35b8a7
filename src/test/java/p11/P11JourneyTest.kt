package p11

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultStatus
import app.syvaZa.book.SelectBottomSheetDialog
import mapstandin.MarkerMapView
import org.junit.Assert.assertEquals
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
