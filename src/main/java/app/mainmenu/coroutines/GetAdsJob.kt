/*
 * Emits a default result first, then builds an ads request from the repository's api, the card
 * number and the JSON body, and emits whatever the shared API helper returns.
 */
package app.mainmenu.coroutines

import app.error2.Result2
import app.remote.GetAdsCall
import uz.agrobank.mobile.newDataModel.ad.advertising.AddModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class GetAdsJob(
    private val repository: MainMenuRepository,
    val cardNumber: String,
    private val body: JsonObject
) {

    suspend fun run(f: FlowCollector<Result2<AddModel>>){

        f.emit(Result2.defaultResult())

        val request  = GetAdsCall(
            repository.api,
            cardNumber,
            body
        )
        f.emit(app.flow.CoroutineUtils.callApi(request))

    }

}
