/*
 * Keeps the latest result of the application request in scoringResult, which the screen observes.
 * Each call fills it through fetchInto, passing the id twice with an empty JSON body.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.waitGuaranterScoring

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.error2.Result2
import app.prefs2.AppPreferences
import app.products.ApiRequests
import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.newDataModel.credit.getVelvitroResponse.GetVelviTroResponse
/** Asks the backend how the application stands once its guarantor confirmed. */
class WaitGuarantorScoringVM(val localStorage: AppPreferences, val apiRequests: ApiRequests) : ViewModel() {
    val scoringResult = MutableLiveData<Result2<GetVelviTroResponse>>()

    fun requestScoring(bprId: String) =
        fetchInto(scoringResult) { apiRequests.api.velvitroService.getVelvitro("P3.1", bprId, bprId, JsonObject()) }
}
