package app.passportdata

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody as b0_2
import uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataVM

// Sends the passport on the IO dispatcher and publishes every result
suspend fun PassportDataVM.setPassport(passportId: String, requestBody: b0_2) {
    repositoryHolder.setPassport(passportId, requestBody)
        .flowOn(Dispatchers.IO)
        .collect { setResult.setValue(it) }
}
