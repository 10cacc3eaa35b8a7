/*
 * Sends the payout through fetchInto and posts the answer into payoutResult, which
 * VelviTroConfirmScreen observes.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.microLoadConfirmScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.error2.Result2
import app.prefs2.AppPreferences
import app.products.ApiRequests
import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.newDataModel.credit.charchingMoneyToCard.CharchingMoneyToCard
/** Pays an approved micro-loan out to the card chosen on the first step. */
class VelviTroConfirmVM(val localStorage: AppPreferences, val apiRequests: ApiRequests) : ViewModel() {
    val payoutResult = MutableLiveData<Result2<CharchingMoneyToCard>>()

    /**
     * bprId fills two argument positions of chargeMoneyToCard, alongside the fixed key "P3.1".
     */
    fun payOut(bprId: String, body: JsonObject) =
        fetchInto(payoutResult) { apiRequests.api.velvitroService.chargeMoneyToCard("P3.1", bprId, bprId, body) }
}
