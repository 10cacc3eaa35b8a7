package app.passportdata

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataVM

// Requests the passport on the IO dispatcher and publishes every result
suspend fun PassportDataVM.getPassport(passportId: String, requestBody: JsonObject) {
    repositoryHolder.getPassport(passportId, requestBody)
        .flowOn(Dispatchers.IO)
        .collect { getResult.setValue(it) }
}
