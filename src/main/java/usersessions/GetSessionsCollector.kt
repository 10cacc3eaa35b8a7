/*
 * Forwards each value from the get-sessions flow into the view model's sessionsResult, cast to a
 * nullable Result2.
 */
package usersessions

import kotlinx.coroutines.flow.FlowCollector
import app.error2.Result2
import uz.agrobank.mobile.ui.screen.profile.userSessions.UserSessionsVM

class GetSessionsCollector(val userSessionsVM: UserSessionsVM) : FlowCollector<Any?> {
    @Override
    override suspend fun emit(value: Any?) {
        userSessionsVM.sessionsResult.setValue(value as Result2<Any?>?)
    }
}
