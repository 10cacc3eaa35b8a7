/*
 * Binds a place id and JSON request to showCaseService.getReklama, to be run later as a suspend
 * function that yields ReklamaListModel.
 */
package app.remote

import com.google.gson.JsonObject

class GetValvoroReklamaCall(
    private val dataSource: RemoteDataSource,
    private val placeId: String,
    private val request: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.ad.ReklamaListModel> {

    /**
     * Any failure from getReklama reaches the caller unhandled.
     */
    override suspend fun invoke() = dataSource.showCaseService.getReklama(placeId, request)
}
