/*
 * Runs the V2 user-data request inside a cold flow on Dispatchers.IO and passes each emitted
 * Result2 to the view model's userData through UserDataCollector.
 */
package app.egov

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreenVM

suspend fun GetUserDataVmCoroutine(
    screenViewModel: EgovServiceInfoScreenVM,
    userId: String,
    requestBody: JsonObject,
) {
    val serviceHolder = screenViewModel.serviceHolder
    // flowOn moves only the upstream request onto IO, and collection stays in the caller's
    // context.
    val resultFlow = flow { GetMyGovInfoUserV2Suspend(this, serviceHolder, userId, requestBody) }.flowOn(Dispatchers.IO)
    resultFlow.collect(UserDataCollector(screenViewModel))
}
