package app.editpassword

import app.flow.CoroutineUtils
import app.error2.Result2
import app.remote.ChangePasswordContinuation
import app.contributions.ContributionsRequestService
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

// Emits the default result first, then the result of the PIN change request.
suspend fun FlowCollector<Result2<*>>.editPincode(
    repository: ContributionsRequestService,
    pin: String,
    body: JsonObject,
) {
        emit(Result2.defaultResult<Any?>())
        emit(
            CoroutineUtils.callApi<JsonObject>(ChangePasswordContinuation(repository.service, pin, body)))

}
