/*
 * Emits a default result, fetches the category data through callApi, and on success replaces
 * repository.activationState with the returned categories, then emits the result whether or not
 * the state update worked.
 */
package app.mainmenu.coroutines

import app.error2.Result2
import app.callbacks.ResultStatus
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.flow.CoroutineUtils.callApi as asyncCall
import app.remote.MainMenuCategoryContinuation
import uz.agrobank.mobile.newDataModel.showCase.mainShowCaseList.MainValvoroModel

class ValvoroMainMenuCategoryListRepoAction(val collector: FlowCollector<Result2<MainValvoroModel>>, val repository: MainMenuRepository, val categoryId: String, val body: JsonObject?) {

    suspend operator fun invoke() {
        collector.emit(Result2.defaultResult())
        val result = asyncCall(
            MainMenuCategoryContinuation(
                repository.remoteSource,
                categoryId,
                body ?: JsonObject()
            )
        )
        try {
            if (result.status == ResultStatus.SUCCESS) {
                // The state is cleared before saving, so a success with no category list leaves it
                // empty.
                repository.activationState.clear()
                // Data of another type throws here; the catch logs it and the result is still
                // emitted.
                val mainValvoroModel = result.data as MainValvoroModel?
                val valvoroCategories = mainValvoroModel?.data
                val categoryList = valvoroCategories?.valvoroCategories
                if (categoryList != null) {
                    repository.activationState.save(categoryList)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        collector.emit(result)
    }

}
