/*
 * Shows or hides the main screen's unread-notification badge for each successful result on the
 * view model's second flow. The count is read from data.unreadCount in the JSON body.
 * collectLatest cancels work on an older result when a newer one arrives.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import app.callbacks.ResultStatus
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.collectLatest
import ov.hide
import ov.show

suspend fun MainScreenNotificationCollector(screen: MainScreen) {
    screen.viewModel.secondFlow.collectLatest { data ->
        if (data != null && data.status == ResultStatus.SUCCESS) {
            var notificationCount: Int? = null
            try {
                // A null body, or any failure while reading the count, ends handling of this
                // result without touching the badge.
                val dataJsonObject = data.data as JsonObject? ?: return@collectLatest
                notificationCount = dataJsonObject.get("data")?.asJsonObject?.get("unreadCount")?.asInt
            } catch (e: Exception) {
                e.printStackTrace()
                return@collectLatest
            }
            try {
                if (notificationCount == null || notificationCount != 0) {
                    screen.binding.mainScreenNotificationText.show()
                    screen.binding.imageNotificationBackground.show()
                } else {
                    screen.binding.mainScreenNotificationText.hide()
                    screen.binding.imageNotificationBackground.hide()
                }
                // Counts of three or more digits are cut to their first two digits plus a dot, so
                // 150 becomes "15.".
                if ((notificationCount?.toString()?.length ?: 0) >= 3) {
                    screen.binding.mainScreenNotificationText.text = notificationCount.toString().substring(0,2) + "."
                } else {
                    screen.binding.mainScreenNotificationText.text = notificationCount.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
