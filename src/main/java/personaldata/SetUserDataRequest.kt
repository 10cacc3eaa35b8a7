/*
 * Runs the user-data update as a cold flow on the IO dispatcher and posts each emitted state to
 * the view model's set-user-data result holder. The saving step itself is delegated to
 * UserDataFlow.
 */
package personaldata

import com.google.gson.JsonObject
import app.error2.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDAtaVM

class SetUserDataRequest(
    private val viewModel: PersonalDAtaVM,
    private val userId: String,
    private val userData: JsonObject
) {

    suspend fun execute() {
        flow<Result2<Any?>> {
            // UserDataFlow, not GetUserDataFlow, is the body used here, so this path calls
            // setUserData with the JSON object.
            UserDataFlow(viewModel.remote, userId, userData).invoke(this)
        }
            .flowOn(Dispatchers.IO)
            .collect(SetUserDataCollector(viewModel))
    }

    class SetUserDataCollector(private val viewModel: PersonalDAtaVM)
        : FlowCollector<Result2<Any?>> {
        override suspend fun emit(value: Result2<Any?>) {
            // This uses postValue, so with LiveData the loading state may be replaced by the
            // result before observers see it.
            viewModel.setUserDataResult.postValue(value)
        }
    }
}
