/*
 * Builds the notification list view model on a remote logged in to a seeded backend. It then views
 * a known id, views an unknown id and marks all read. Each call posts its result to LiveData, and
 * idleUntil waits for the expected status before any assertion reads the data.
 */
package p07

import app.notification.NotificationComponentHolder
import app.notification.markAllRead
import app.notification.viewNotification
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.ui.screen.notification.NotificationListScreenVM

// J18: the notification list marks the user's notifications read and opens one.
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Test
    fun viewingOneLowersTheUnreadCountAndAnUnknownIdIsAnError() {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            val vm = NotificationListScreenVM(NotificationComponentHolder(remote), remote)

            vm.viewNotification("N1", "1")
            idleUntil { vm.notificationsDetails.value?.status == 1 }
            // The answer's unread count is 0 once notification 1 is viewed.
            assertEquals(0, vm.notificationsDetails.value!!.data!!.getAsJsonObject("data").get("unreadCount").asInt)

            vm.viewNotification("N1", "99")
            // The unknown id posts status 2 to the same LiveData, so this wait cannot be met by
            // the earlier status-1 value.
            idleUntil { vm.notificationsDetails.value?.status == 2 }

            vm.markAllRead()
            idleUntil { vm.notificationsStatus.value?.status == 1 }
            // No notifications are marked here, since the earlier view left none unread.
            assertEquals(0, vm.notificationsStatus.value!!.data!!.getAsJsonObject("data").get("marked").asInt)
        } finally {
            backend.stop()
        }
    }
}
