package p07

import android.view.View
import app.error2.Result2
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import uz.agrobank.mobile.AppJourney

/**
 * The main screen's loaders as the app runs them after log-in: the bell's badge shows the unread
 * notifications' count the stand-in answered (NotificationCountLoad -> MainScreenNotificationCollector),
 * and the card list reaches the view model's card LiveData (GetCardListJob).
 */
class MainScreenLoadersJourneyTest : AppJourney() {

    @Test
    fun theBellsBadgeAndTheCardList() {
        val main = mainScreen()
        // the seeded user has one unread notification
        idleUntil("the unread count") { main.binding.mainScreenNotificationText.text.toString() == "1" }
        assertEquals(View.VISIBLE, main.binding.mainScreenNotificationText.visibility)
        assertEquals(View.VISIBLE, main.binding.imageNotificationBackground.visibility)

        // the badge's rules: no unread ones hide it, three digits or more are cut to two and a dot
        val badge = main.binding.mainScreenNotificationText
        onMain { main.viewModel.secondFlow.value = unread(0) }
        idleUntil("the badge hidden") { badge.visibility == View.GONE }
        onMain { main.viewModel.secondFlow.value = unread(125) }
        idleUntil("the badge cut") { badge.text.toString() == "12." && badge.visibility == View.VISIBLE }

        idleUntil("the card list") { main.viewModel.allCardsLiveData.value?.status == 1 }
        assertEquals(3, main.viewModel.allCardsLiveData.value!!.data!!.data!!.cards!!.size)
    }

    /** An unread-count answer as the stand-in gives it: {"data": {"unreadCount": n}}. */
    private fun unread(count: Int) = Result2(status = 1, data = JsonObject().apply {
        add("data", JsonObject().apply { addProperty("unreadCount", count) })
    }, code = 200, message = "")
}
