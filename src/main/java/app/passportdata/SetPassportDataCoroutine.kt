package app.passportdata

import kotlinx.coroutines.flow.FlowCollector
import r9.b0_2
import app.error2.Result2

internal suspend fun FlowCollector<Result2>.setPassportData(
    repository: PassportRepositoryHolder,
    passportJson: String?,
    body: b0_2?
) {
    emit(Result2.defaultResult())
    emit(
        repository.api.setPassportData(passportJson, body)
    )
}
