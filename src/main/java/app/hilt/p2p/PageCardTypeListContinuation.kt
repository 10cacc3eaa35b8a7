package app.hilt.p2p

import com.google.gson.JsonObject
import p2p.pageCardTypeListRepoCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main.P2PPhoneNumberScreenVM

/**
 * Loads the card type list on the IO dispatcher and forwards every result to [P2PPhoneNumberScreenVM.cardTypeListResult].
 */
public suspend fun P2PPhoneNumberScreenVM.pageCardTypeList(token: String,
    requestBody: JsonObject) {
  cardAndPhoneRepository.pageCardTypeListRepoCoroutine(token, requestBody).flowOn(Dispatchers.IO).collect { r -> cardTypeListResult.value = r } }
