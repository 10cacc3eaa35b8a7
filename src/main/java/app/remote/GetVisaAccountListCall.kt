package app.remote

import app.flow.CoroutineUtils
import com.google.gson.JsonObject

/**
 * Runs the visa account list request for online conversion and turns its response into a Result2.
 */
suspend fun RemoteDataSource.getVisaAccountList(key: String, payload: JsonObject) =
    CoroutineUtils.callApi { visaAccountListContinuation(key, payload) }
