/*
 * Runs the remote e-mail check as two emissions into a collector supplied by the caller: a default
 * result before the request, then the result that callApi returns.
 */
package app.mainmenu.coroutines

import app.error2.Result2
import app.remote.GetEmailCheckCoroutine
import kotlinx.coroutines.flow.FlowCollector

/** Emits a default result first, then the result of the remote e-mail check. */
suspend fun MainMenuRepository.emailCheckCoroutine(
    flowCollector: FlowCollector<Result2<*>>,
    email: String,
    code: String,
    deviceId: String,
) {
    // Sent before the request starts, so the collector has a value while the call is pending.
    flowCollector.emit(Result2.defaultResult<Any?>())
    // The code argument goes in as order and deviceId as orderBill.
    val result =
        app.flow.CoroutineUtils.callApi(
            GetEmailCheckCoroutine(
                repository = api,
                email = email,
                order = code,
                orderBill = deviceId,
            ),
        )
    flowCollector.emit(result)
}
