/*
 * Posts each result of the showcase repository's deposit request to paynetInfoLiveData as
 * Result2<PaynetInfo>.
 */
package app.mainmenu.coroutines

import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM
import app.error2.Result2
import uz.agrobank.mobile.newDataModel.payment.paynetInfo.PaynetInfo

class PartnerListLoad(private val viewModel: MainMenuVM,val token:String,val body:JsonObject) {
    suspend fun load()
    {
        // No flowOn is applied here, so collection runs in the caller's context until the flow
        // completes.
        viewModel.showCaseRepository.createDepositRequest(token,body).collect{
            @Suppress("UNCHECKED_CAST") viewModel.paynetInfoLiveData.postValue(it as Result2<PaynetInfo>)
        }
    }
}
