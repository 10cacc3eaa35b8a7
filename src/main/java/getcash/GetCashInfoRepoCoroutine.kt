package getcash

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.error2.Result2

// Emits the initial state, then the server response
suspend fun FlowCollector<Result2<out Any?>>.infoFirstGetCash(
    repository: GetCashScreenRepository,
    text: String,
    body: JsonObject
){
    emit(Result2.defaultResult())
    val result = repository.api.infoFirstGetCash(text, body)
    emit(result)
}
