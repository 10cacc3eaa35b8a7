/*
 * Logs the seed's user in on a seeded backend and opens a chat ticket through ChatScreenVM. It
 * then lists the user's tickets and checks that the open ticket carries its category's name and
 * the message it was opened with.
 */
package uz.agrobank.mobile.ui.screen.chatscreen

import app.callbacks.ResultStatus
import backend.BackendServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.newDataModel.chat.newChat.OpenedTicketByUserModel
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenRepository
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM

@RunWith(RobolectricTestRunner::class)
class ChatScreenVMTest {
    private val backend = BackendServer.startSeeded(0)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun openedRequest_isListedWithItsTopicAndMessage() {
        // logIn(backend) supplies the session that the remote source sends, since the ticket calls
        // need a logged-in user.
        val vm = ChatScreenVM(ChatScreenRepository(remoteOn(backend.baseUrl(), logIn(backend))))

        vm.openTicket("CHAT", JsonObject().apply {
            // Category 2 is expected to come back named Transfers in the backend's seed data.
            addProperty("category_id", 2)
            addProperty("message", "My transfer did not arrive")
        })
        idleUntil { vm.openChatTicketState.value?.status == ResultStatus.SUCCESS }
        vm.getOpenedTickets()
        idleUntil { vm.ticketListState.value?.status == ResultStatus.SUCCESS }

        // single throws unless exactly one ticket has the status open, so this ticket must be the
        // only open one.
        val ticket = (vm.ticketListState.value!!.data as OpenedTicketByUserModel).tickets!!.single { it.status == "open" }
        assertEquals("Transfers", ticket.categoryName)
        assertEquals("My transfer did not arrive", ticket.lastMessage)
    }
}
