package app.remote

import com.google.gson.JsonObject

class CloseVelvitroContinuation(
    val dataSource: RemoteDataSource,
    val text: String,
    val text2: String,
    val text3: String,
    val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.credit.charchingMoneyToCard.CharchingMoneyToCard> {
    /**
     * The three strings are passed positionally, so their constructor order must match
     * closeVelvitro.
     */
    override suspend fun invoke() =
        dataSource.velvitroService.closeVelvitro(text, text2, text3, body)
}
