package guarantor2

import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.newVelviTro.errorGuarantor.ErrorGuarantorVM
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain.NewMainVelviTroScreen

/**
 * Suspends until the flow from the post request completes; each emitted value replaces the current
 * result, so only the last one remains.
 */
suspend fun ErrorGuarantorVM.requestSetGuarantor(body: JsonObject) {
    api.postRequestWithType(url = NewMainVelviTroScreen.requestUrl.toString(), body = body)
        .collect {
            result.value = it
        }
}
