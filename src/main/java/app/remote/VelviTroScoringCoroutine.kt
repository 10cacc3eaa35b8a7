/*
 * Wraps velvitroService.getScoring as a no-argument suspend function; id, secret, authcode and
 * JSON are passed in constructor order, and the response body is typed as CreditGetScoring.
 */
package app.remote

import com.google.gson.JsonObject

class VelviTroScoringCoroutine(
    private val repository: RemoteDataSource,
    private val id: String,
    private val secret: String,
    private val authcode: String,
    private val json: JsonObject,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.credit.creditGetScoring.CreditGetScoring> {
    override suspend fun invoke() =
        repository.velvitroService.getScoring(id, secret, authcode, json)
}
