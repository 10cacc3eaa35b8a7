package app.virtualcard.passport

import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.OpenVirtualCardContinuation
import app.remote.RemoteDataSource
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Opens a virtual card. The screen reads the answer as the JSON envelope ("action.step",
 * "data.message"), so the typed body is handed on as a JsonObject.
 */
suspend fun RemoteDataSource.openVirtualCard(passportNumber: String, requestBody: JsonObject): Result2<JsonObject> {
    val result = CoroutineUtils.callApi(OpenVirtualCardContinuation(this, passportNumber, requestBody))
    val body = result.data?.let { Gson().toJsonTree(it).asJsonObject }
    return Result2(result.status, body, result.dataError, result.networkError, result.code, result.message)
}
