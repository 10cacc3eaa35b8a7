package app.editpassword

import app.contributions.ContributionsRequestService
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The password change as a flow on IO: the loading state, then the backend's answer. */
fun ContributionsRequestService.changePincode(componentCode: String, body: JsonObject): Flow<Result2<*>> =
    flow<Result2<*>> { editPincode(this@changePincode, componentCode, body) }.flowOn(Dispatchers.IO)
