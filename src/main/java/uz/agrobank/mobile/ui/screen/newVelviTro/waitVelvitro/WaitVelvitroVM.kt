/*
 * Fills velvitroResult through fetchInto with the application's state, sending the id twice and an
 * empty JSON body. The waiting screen reacts to each new value.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.waitVelvitro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.error2.Result2
import app.prefs2.AppPreferences
import app.products.ApiRequests
import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.newDataModel.credit.getVelvitroResponse.GetVelviTroResponse
/** Asks the backend how a micro-loan application stands while the user waits. */
class WaitVelvitroVM(val localStorage: AppPreferences, val apiRequests: ApiRequests) : ViewModel() {
    val velvitroResult = MutableLiveData<Result2<GetVelviTroResponse>>()

    fun requestVelvitro(bprId: String) =
        fetchInto(velvitroResult) { apiRequests.api.velvitroService.getVelvitro("P3.1", bprId, bprId, JsonObject()) }
}
