/*
 * Each invoke passes the captured token and JSON body to virtualCardService.getVirtualCardById,
 * returning the Retrofit Response without checking its status.
 */
package app.remote

import com.google.gson.JsonObject

class VirtualCardByIdFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardNew.VirtualCardById> {
    override suspend fun invoke() =
        dataSource.virtualCardService.getVirtualCardById(token, body)
}
