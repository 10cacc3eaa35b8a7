package app.hilt.p2p

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.hilt.p2p.P2pGetInfoCoroutine
import uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main.P2PPhoneNumberScreenVM

/**
 * Runs the info request on the IO dispatcher and suspends while handing every result to [P2PPhoneNumberScreenVM.getInfoResult].
 */
public suspend fun P2PPhoneNumberScreenVM.p2pGetinfoPhoneNumber(phoneNumber: String,
    requestBody: JsonObject) {
  flow { P2pGetInfoCoroutine(this, repository, phoneNumber, requestBody) }.flowOn(Dispatchers.IO).collect {
    r -> getInfoResult.postValue(r) } }
