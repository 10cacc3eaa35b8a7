package getcash

import app.flow.CoroutineUtils
import app.remote.RemoteDataSource
import app.remote.infoFirstGetCashCreate as createCashOut
import com.google.gson.JsonObject

/**
 * The cash-by-code calls of the get-cash screens; [api] is the app's remote source.
 */
class GetCashScreenRepository(val api: RemoteDataSource)

/** The page of the first cash screen (sums, cards, texts) as a result. */
suspend fun RemoteDataSource.infoFirstGetCash(text: String, body: JsonObject) =
    CoroutineUtils.callApi { app.remote.infoFirstGetCash(this, text, body) }

/** Creates the cash-out (the code comes by SMS) as a result. */
suspend fun RemoteDataSource.infoFirstGetCashCreate(text: String, body: JsonObject) =
    CoroutineUtils.callApi { createCashOut(text, body) }
