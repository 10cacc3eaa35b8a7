/*
 * Writes every received Result2 into the view model's myGovServices, so each emission replaces the
 * one before.
 */
package app.egov

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreenVM

class MyGovServicesCollector(private val screenViewModel: EgovServiceInfoScreenVM) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        screenViewModel.myGovServices.value = value
    }
}
