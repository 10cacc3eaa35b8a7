/*
 * Emits a default Result2 first, then suspends on the create request made through the holder's
 * payload and emits whatever it returns, so collectors see a placeholder before the response.
 */
package app.hilt.p2p

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.error2.Result2
import app.remote.p2pCreate
import uz.agrobank.mobile.newDataModel.p2p.p2pV2Model.ResponseInfoP2pModel

suspend fun P2pCreateCoroutine(flowCollector: FlowCollector<Result2<ResponseInfoP2pModel>>, p2PRepository: P2PRequestHolder, token:String, validStore:JsonObject) {
    flowCollector.emit(Result2.defaultResult())
    val call:Result2<ResponseInfoP2pModel> = p2PRepository.payload.p2pCreate(token, validStore)
    flowCollector.emit(call)
}
