/*
 * Emits Result2.defaultResult first, then the outcome of CoroutineUtils.callApi wrapping the
 * remote closeDepositAccept call with the given accept and body.
 */
package app.deposit.accept2

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.error2.Result2
import app.faq.FaqDependencies as DepositAcceptScreenRepository
import app.flow.CoroutineUtils
import app.remote.closeDepositAccept

suspend fun FlowCollector<Result2<*>>.closeDepositAccept(
    repository: DepositAcceptScreenRepository,
    accept: String,
    body: JsonObject
) {

    // Because emit suspends until the collector takes the value, collectors get this result before
    // the remote call starts.
    emit(Result2.defaultResult<Any>())
    emit(
        CoroutineUtils.callApi { repository.remoteDataSource.closeDepositAccept(
            accept, body
        ) }
    )


}
