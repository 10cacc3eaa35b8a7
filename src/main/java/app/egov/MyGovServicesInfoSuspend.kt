/*
 * Emits the default Result2 and then the result of CoroutineUtils.callApi on a
 * MyGovServicesInfoContinuation. That continuation is built from the holder's service, the user
 * id, the version and the accept-language value.
 */
package app.egov

import app.flow.CoroutineUtils
import app.error2.Result2
import app.remote.MyGovServicesInfoContinuation
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreenRepository

suspend fun MyGovServicesInfoSuspend(
    flowCollector: FlowCollector<Result2<*>>,
    serviceHolder: EgovServiceInfoScreenRepository,
    userId: String,
    version: String,
    acceptLanguage: String,
) {
    flowCollector.emit(Result2.defaultResult<Any>())
    val service = serviceHolder.service
    val continuation = MyGovServicesInfoContinuation(service, userId, version, acceptLanguage)
    flowCollector.emit(CoroutineUtils.callApi(continuation))
}
