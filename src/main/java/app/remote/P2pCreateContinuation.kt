package app.remote

import app.flow.CoroutineUtils
import com.google.gson.JsonObject

/**
 * Creates a card-to-card transfer and turns the response into a Result2.
 */
suspend fun RemoteDataSource.p2pCreate(token: String, body: JsonObject) =
    CoroutineUtils.callApi(P2pCreateCall(this, token, body))
