/*
 * Builds a PersonalDataRepository from the profile API, runs GetUserDataFlow on Dispatchers.IO and
 * posts each result to userDataLiveData.
 */
package app.mainmenu.coroutines

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import personaldata.GetUserDataFlow
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

class UserDataLoad(private val viewModel: MainMenuVM, private val token: String, private val body: JsonObject) {
    suspend fun load()
    {
        // The collector is passed into GetUserDataFlow's invoke, so its emissions become this
        // flow's emissions, and each load call creates a new repository.
        kotlinx.coroutines.flow.flow { GetUserDataFlow(repository.PersonalDataRepository(viewModel.profileRepository.api),token,body)(this) }.flowOn(Dispatchers.IO).collect {
            @Suppress("UNCHECKED_CAST") viewModel.userDataLiveData.postValue(it as app.error2.Result2<uz.agrobank.mobile.newDataModel.user.personalData.GetUserDataResponse>)
        }
    }
}
