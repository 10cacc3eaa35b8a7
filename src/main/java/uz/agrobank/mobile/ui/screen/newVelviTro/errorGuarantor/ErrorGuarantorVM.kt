/*
 * Sends the new guarantor through fetchInto and posts the answer into result, which
 * ErrorGuarantorScreen observes.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.errorGuarantor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.error2.Result2
import app.prefs2.AppPreferences
import app.products.ApiRequests
import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.newDataModel.credit.setGuarantorResponse.GuarantorResponse
/** Names another guarantor for an application after the first one failed. */
class ErrorGuarantorVM(val localStorage: AppPreferences, val apiRequests: ApiRequests) : ViewModel() {
    val result = MutableLiveData<Result2<GuarantorResponse>>()

    /**
     * bprId fills two argument positions of setGuarantor, alongside the fixed key "P3.1".
     */
    fun setGuarantor(bprId: String, body: JsonObject) =
        fetchInto(result) { apiRequests.api.velvitroService.setGuarantor("P3.1", bprId, bprId, body) }
}
