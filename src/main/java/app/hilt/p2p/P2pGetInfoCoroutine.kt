/*
 * Does the same two-step emission for the phone-number lookup: a default Result2 goes out first,
 * then the result of the info request made with the token and JSON body through the holder's
 * payload.
 */
package app.hilt.p2p

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.error2.Result2
import app.remote.p2pGetinfoPhoneNumber
import uz.agrobank.mobile.newDataModel.p2p.p2pCardInfoPhoneNumber.P2PPhoneNumberInfoModel

suspend fun P2pGetInfoCoroutine(flowCollector: FlowCollector<Result2<P2PPhoneNumberInfoModel>>, p2PRepository: P2PRequestHolder, token:String, validStore:JsonObject) {
    flowCollector.emit(Result2.defaultResult())
    val call:Result2<P2PPhoneNumberInfoModel> = p2PRepository.payload.p2pGetinfoPhoneNumber(token, validStore)
    flowCollector.emit(call)
}
