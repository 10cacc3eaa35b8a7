package app.mainmenu.coroutines

import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

class PartnerListLoad(private val viewModel: MainMenuVM,val token:String,val body:JsonObject) {
    /**
     * No dispatcher is set here, so the request flow runs in the caller's context.
     */
    suspend fun load()
    {
        // Suspends until the request flow completes, forwarding each value to paynetInfoLiveData.
        viewModel.showCaseRepository.createDepositRequest(token,body).collect{
            viewModel.paynetInfoLiveData.k(it)
        }
    }
}
