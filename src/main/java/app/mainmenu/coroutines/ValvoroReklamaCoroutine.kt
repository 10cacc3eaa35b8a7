/*
 * Loads banners for one placement through the repository's api. The collector receives a default
 * result before the call and the call's result after it.
 */
package app.mainmenu.coroutines

import app.remote.GetValvoroReklamaCall
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.error2.Result2

/** Emits a default result first, then the fetched showcase banners. */
suspend fun MainMenuRepository.valvoroReklamaCoroutine(
    flowCollector: FlowCollector<Result2<*>>,
    bannerType: String,
    data: JsonObject,
) {
    // Emitted first so collectors have a value before the network result arrives.
    flowCollector.emit(Result2.defaultResult<Any?>())
    // bannerType becomes the placeId and the JSON body is passed as the request.
    val result =
        app.flow.CoroutineUtils.callApi(
            GetValvoroReklamaCall(
                dataSource = api,
                placeId = bannerType,
                request = data,
            ),
        )
    flowCollector.emit(result)
}
