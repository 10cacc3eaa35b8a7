/*
 * Runs the user-data fetch as a cold flow on the IO dispatcher and posts each emitted state to the
 * view model's get-user-data result holder, in the order loading and then result.
 */
package personaldata

import com.google.gson.JsonObject
import app.error2.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDAtaVM

class GetUserDataRequest(
    private val viewModel: PersonalDAtaVM,
    private val userId: String,
    private val userData: JsonObject
) {

    /**
     * The remote call runs on IO, while posting happens in the collecting context. This returns
     * only after both states have been posted.
     */
    suspend fun execute() {
        flow<Result2<Any?>> {
            GetUserDataFlow(viewModel.remote, userId, userData).invoke(this)
        }
            .flowOn(Dispatchers.IO)
            .collect(GetUserDataCollector(viewModel))
    }

    class GetUserDataCollector(private val viewModel: PersonalDAtaVM)
        : FlowCollector<Result2<Any?>> {
        override suspend fun emit(value: Result2<Any?>) {
            // Unlike the image requests, this posts rather than emits. With LiveData's postValue,
            // a loading value posted just before the result can be replaced before any observer
            // receives it.
            viewModel.getUserDataResult.postValue(value)
        }
    }
}
