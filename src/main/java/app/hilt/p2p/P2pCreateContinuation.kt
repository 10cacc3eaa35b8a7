package app.hilt.p2p

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.hilt.p2p.P2pCreateCoroutine
import uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main.P2PPhoneNumberScreenVM

/**
 * Runs the create request on the IO dispatcher and forwards every result to [P2PPhoneNumberScreenVM.createResult].
 */
public suspend fun P2PPhoneNumberScreenVM.p2pCreate(phoneNumber: String,
    requestBody: JsonObject) {
  flow { P2pCreateCoroutine(this, repository, phoneNumber, requestBody) }.flowOn(Dispatchers.IO).collect {
    r -> createResult.value = r } }
