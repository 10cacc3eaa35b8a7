/*
 * Holds the string and JSON body for opening a virtual card and sends them to virtualCardService
 * only when invoked.
 */
package app.remote

import com.google.gson.JsonObject

class OpenVirtualCardContinuation(
    val dataSource: RemoteDataSource,
    val text: String,
    val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.card.virtualCard.VirtualCardDataModel> {
    override suspend fun invoke() =
        dataSource.virtualCardService.openVirtualCard(text, body)
}
