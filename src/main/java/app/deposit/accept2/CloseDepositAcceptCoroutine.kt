package app.deposit.accept2

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.error2.Result2
import uz.agrobank.mobile.ui.screen.newDeposit.accept.DepositAcceptScreenRepository

suspend fun FlowCollector<Result2<*>>.closeDepositAccept(
    repository: DepositAcceptScreenRepository,
    accept: String,
    body: JsonObject
) {

    emit(Result2.defaultResult())
    emit(
        repository.dependency.closeDepositAccept(
            accept, body
        )
    )


}
