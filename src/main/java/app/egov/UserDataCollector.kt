/*
 * Writes every received Result2 into the view model's userData, so each emission replaces the one
 * before.
 */
package app.egov

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreenVM

class UserDataCollector(private val screenViewModel: EgovServiceInfoScreenVM) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        screenViewModel.userData.value = value
    }
}
