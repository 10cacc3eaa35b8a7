/*
 * Forwards each value from the delete-sessions flow into the view model's deleteSessionsResult,
 * cast to a nullable Result2.
 */
package usersessions

import kotlinx.coroutines.flow.FlowCollector
import app.error2.Result2
import uz.agrobank.mobile.ui.screen.profile.userSessions.UserSessionsVM

class DeleteSessionsCollector(val userSessionsVM: UserSessionsVM) : FlowCollector<Any?> {
    @Override
    override suspend fun emit(value: Any?) {
        userSessionsVM.deleteSessionsResult.setValue(value as Result2<Any?>?)
    }
}
