/*
 * Emits a default result, then the repository's result of registering a notification token under
 * the given key.
 */
package app.mainmenu.coroutines

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<JsonObject>>.notificationAddToken(repository: MainMenuRepository, key: String, body: JsonObject) {
    emit(Result2.defaultResult())
    val result = repository.addNotificationToken(key, body)
    emit(result)
}
