package app.mainmenu.coroutines

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import personaldata.GetUserDataFlow
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

class UserDataLoad(private val viewModel: MainMenuVM, private val token: String, private val body: JsonObject) {
    /**
     * Runs the user-data flow on Dispatchers.IO, not the repository dispatcher the other loaders
     * use.
     */
    suspend fun load()
    {
        // Collection stays in the caller's context and suspends until the flow completes.
        GetUserDataFlow(viewModel.profileRepository,token,body).flowOn(Dispatchers.IO).collect {
            viewModel.userDataLiveData.k(it)
        }
    }
}
