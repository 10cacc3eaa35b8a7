/*
 * Fetches the notification count through the repository's api and reports it in two steps: a
 * default result first, then the callApi result.
 */
package app.mainmenu.coroutines

import app.error2.Result2
import app.remote.NotificationCountFetch
import kotlinx.coroutines.flow.FlowCollector

/** Emits a default result first, then the fetched notification count. */
suspend fun MainMenuRepository.notificationCountCoroutine(
    flowCollector: FlowCollector<Result2<*>>,
    deviceId: String,
    code: String,
) {
    flowCollector.emit(Result2.defaultResult<Any?>())
    // deviceId is passed as the token and code as the param of the fetch.
    val result =
        app.flow.CoroutineUtils.callApi(
            NotificationCountFetch(
                dataSource = api,
                token = deviceId,
                param = code,
            ),
        )
    flowCollector.emit(result)
}
