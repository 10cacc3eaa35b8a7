/*
 * Collects the category flow that the repository builds from a category id and an optional JSON
 * body, and posts each result to the view model's valvoroLiveData.
 */
package app.mainmenu.coroutines

import kotlinx.coroutines.CoroutineScope
import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM
import kotlinx.coroutines.flow.FlowCollector
import app.error2.Result2
import uz.agrobank.mobile.newDataModel.showCase.mainShowCaseList.MainValvoroModel

class ValvoroMainMenuCategoryListAction(
    val viewModel: MainMenuVM,
    val categoryId: String,
    val body: JsonObject?,
) {

    class ValvoroMainMenuCategoryListCollector(val viewModel: MainMenuVM) : FlowCollector<Result2<MainValvoroModel>> {

        override suspend fun emit(value: Result2<MainValvoroModel>) {
            // postValue hands the value to the main thread; if several values are posted before it
            // runs, observers see only the latest one.
            viewModel.valvoroLiveData.postValue(value)
        }
    }

    /**
     * The repository supplies the flow; each value is posted to valvoroLiveData in the order
     * received.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val flowResult = viewModel.repository.valvoroMainMenuCategoryList(categoryId, body)
        // collect suspends this coroutine until the repository's flow completes.
        flowResult.collect(ValvoroMainMenuCategoryListCollector(viewModel))
    }
}
