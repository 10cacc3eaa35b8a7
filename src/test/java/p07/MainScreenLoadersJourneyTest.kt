package p07

import android.view.View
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

        idleUntil("the card list") { main.viewModel.allCardsLiveData.value?.status == 1 }
        assertEquals(3, main.viewModel.allCardsLiveData.value!!.data!!.data!!.cards!!.size)
    }
}
