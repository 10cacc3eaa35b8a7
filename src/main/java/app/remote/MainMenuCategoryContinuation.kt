package app.remote

import com.google.gson.JsonObject

/**
 * Forwards token and body unchanged to the show case service's getCategoryList.
 */
suspend fun RemoteDataSource.valvoroMainMenuCategoryList(token: String, body: JsonObject) =
    this.showCaseService.getCategoryList(token, body)
