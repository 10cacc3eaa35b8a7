package app.remote

import com.google.gson.JsonObject

/**
 * Forwards token and body unchanged to the show case service's getCategoryList.
 */
suspend fun RemoteDataSource.valvoroMainMenuCategoryList(token: String, body: JsonObject) =
    this.showCaseService.getCategoryList(token, body)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class MainMenuCategoryContinuation(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.showCase.mainShowCaseList.MainValvoroModel> {
    override suspend fun invoke() = dataSource.valvoroMainMenuCategoryList(token, body)
}
