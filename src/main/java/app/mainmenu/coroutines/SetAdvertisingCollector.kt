/*
 * Forwards each advertising result it receives into the view model's advertisingLiveData.
 */
package app.mainmenu.coroutines

import app.error2.Result2
import uz.agrobank.mobile.newDataModel.ad.advertising.AddModel
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

class SetAdvertisingCollector(
    private val viewModel: MainMenuVM
) : FlowCollector<Result2<AddModel>> {
    override suspend fun emit(value: Result2<AddModel>) {
        // LiveData.value must be set on the main thread, so the collecting coroutine has to run
        // there.
        viewModel.advertisingLiveData.value = value
    }
}
