package app.hilt.p2p

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.error2.Result2

suspend fun P2pGetInfoCoroutine(flowCollector: FlowCollector<Result2>, p2PRepository: P2PRequestHolder, token:String, validStore:JsonObject) {
    flowCollector.emit(Result2.defaultResult())
    val call:Result2 = p2PRepository.payload.p2pGetinfoPhoneNumber(token, validStore)
    flowCollector.emit(call)
}
