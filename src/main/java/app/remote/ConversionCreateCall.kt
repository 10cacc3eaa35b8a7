package app.remote

import app.flow.CoroutineUtils
import com.google.gson.JsonObject

/**
 * Creates a currency conversion and turns the response into a Result2.
 */
suspend fun RemoteDataSource.conversionCreate(key: String, payload: JsonObject) =
    CoroutineUtils.callApi { conversionService.createConversion(key, payload) }
