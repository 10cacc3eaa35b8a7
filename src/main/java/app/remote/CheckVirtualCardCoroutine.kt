/*
 * Binds a string and a JSON body to a virtual card check and exposes it as a suspend function;
 * each invoke repeats the call.
 */
package app.remote

import com.google.gson.JsonObject

class CheckVirtualCardCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val jsonBody: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.card.virtualCard.check.CheckVirtualCardUserDataModel> {
    override suspend fun invoke() = dataSource.virtualCardService.checkVirtualCard(firstString, jsonBody)
}
