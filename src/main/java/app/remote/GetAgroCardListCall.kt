package app.remote

import app.flow.CoroutineUtils
import com.google.gson.JsonObject

/**
 * Runs the card list request for online conversion and turns its response into a Result2.
 */
suspend fun RemoteDataSource.getAgroCardList(key: String, payload: JsonObject) =
    CoroutineUtils.callApi(AgroCardListCoroutine(this, key, payload))
