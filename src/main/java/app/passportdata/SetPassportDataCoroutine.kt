/*
 * Emits a default Result2 first, then the result of the API's setPassportData call for the given
 * JSON and body.
 */
package app.passportdata

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody as b0_2
import app.error2.Result2

internal suspend fun FlowCollector<Result2<Any?>>.setPassportData(
    repository: PassportRepositoryHolder,
    passportJson: String?,
    body: b0_2?
) {
    emit(Result2.defaultResult())
    emit(
        repository.api.setPassportData(passportJson, body)
    )
}
