package app.remote

import app.flow.CoroutineUtils
import com.google.gson.JsonObject

/**
 * Looks up the receiver of a transfer by phone number and turns the response into a Result2.
 */
suspend fun RemoteDataSource.p2pGetinfoPhoneNumber(token: String, body: JsonObject) =
    CoroutineUtils.callApi(P2pGetinfoPhoneFetch(this, token, body))
