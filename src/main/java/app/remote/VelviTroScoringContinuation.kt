package app.remote

import com.google.gson.JsonObject

class VelviTroScoringContinuation(
    val dataSource: RemoteDataSource,
    val text: String,
    val text2: String,
    val text3: String,
    val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.credit.getVelvitroResponse.GetVelviTroResponse> {
    /**
     * The three strings are passed positionally, so their constructor order must match
     * getVelvitroScoring.
     */
    override suspend fun invoke() =
        dataSource.velvitroService.getVelvitroScoring(text, text2, text3, body)
}
