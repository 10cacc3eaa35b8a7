package app.click

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/** Emits a loading state, then the result of the close-deposit request. */
class CloseDepositCoroutine constructor(
    val repository: CloseDepositScreenRepository, val token: String,
    val jsonObject: JsonObject
) : suspend (FlowCollector<Result2>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2>) {
        collector.emit(Result2.defaultResult())
        val remoteDataSource = repository.remoteDataSource
        collector.emit(remoteDataSource.getClosedDeposit(token, jsonObject))

    }
}
