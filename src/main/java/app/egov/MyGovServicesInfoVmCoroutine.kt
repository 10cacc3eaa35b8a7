/*
 * Starts the services-info request in a flow that runs on Dispatchers.IO. Each Result2 it emits
 * goes to the view model's myGovServices through MyGovServicesCollector.
 */
package app.egov

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreenVM

suspend fun MyGovServicesInfoVmCoroutine(
    screenViewModel: EgovServiceInfoScreenVM,
    userId: String,
    version: String,
    acceptLanguage: String,
) {
    val serviceHolder = screenViewModel.serviceHolder
    val resultFlow = flow { MyGovServicesInfoSuspend(this, serviceHolder, userId, version, acceptLanguage) }.flowOn(Dispatchers.IO)
    // collect returns only when the flow completes, so this function suspends until both emissions
    // have been delivered.
    resultFlow.collect(MyGovServicesCollector(screenViewModel))
}
