package app.remote

import app.flow.CoroutineUtils
import com.google.gson.JsonObject

/**
 * Accepts a created currency conversion and turns the response into a Result2.
 */
suspend fun RemoteDataSource.conversionAccept(key: String, payload: JsonObject) =
    CoroutineUtils.callApi { conversionService.acceptConversion(key, payload) }
