/*
 * Binds token and JSON body to virtualCardService.getVirtualCardListV2, so invoking it repeats
 * that call and returns its Retrofit Response.
 */
package app.remote

import com.google.gson.JsonObject

class VirtualCardListFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardV2.AllVirtualCardV2> {
    override suspend fun invoke() =
        dataSource.virtualCardService.getVirtualCardListV2(token, body)
}
