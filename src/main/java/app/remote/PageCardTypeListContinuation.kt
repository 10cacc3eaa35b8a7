package app.remote

import com.google.gson.JsonObject

/**
 * Delegates to p2pInterface; the payload content is left entirely to the caller.
 */
suspend fun RemoteDataSource.pageCardTypeListContinuation(key: String, payload: JsonObject) = p2pInterface.getP2pCardTypePage(key, payload)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class PageCardTypeListContinuation(
    private val dataSource: RemoteDataSource,
    private val key: String,
    private val payload: JsonObject,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.card.pageCardType.PageCardTypeListModel> {
    override suspend fun invoke() = dataSource.pageCardTypeListContinuation(key, payload)
}
