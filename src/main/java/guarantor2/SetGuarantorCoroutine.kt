/*
 * Posts the guarantor body to the URL held in NewMainVelviTroScreen.requestUrl and writes each
 * emitted result into the view model's result state.
 */
package guarantor2

import app.error2.Result2
import com.google.gson.JsonObject
import uz.agrobank.mobile.newDataModel.credit.setGuarantorResponse.GuarantorResponse
import uz.agrobank.mobile.ui.screen.newVelviTro.errorGuarantor.ErrorGuarantorVM
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain.NewMainVelviTroScreen

suspend fun ErrorGuarantorVM.requestSetGuarantor(body: JsonObject) {
    apiRequests.postRequestWithType(NewMainVelviTroScreen.requestUrl.toString(), body)
        .collect {
            // Generics are erased at runtime, so this cast only checks that each item is a
            // Result2.
            @Suppress("UNCHECKED_CAST")
            result.value = it as Result2<GuarantorResponse>
        }
}
