package app.passportdata

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import r9.b0_2
import uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataVM

// Sends the passport on the IO dispatcher and publishes every result
suspend fun PassportDataVM.setPassport(passportId: String, requestBody: b0_2) {
    repositoryHolder.setPassport(passportId, requestBody)
        .flowOn(Dispatchers.IO)
        .collect { setResult.k(it) }
}
