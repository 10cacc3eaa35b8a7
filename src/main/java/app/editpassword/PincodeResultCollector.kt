/*
 * Forwards each Result2 a flow emits into vm.changePincodeResult, replacing its previous value
 * with the latest result.
 */
package app.editpassword

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.profile.editPassword.EditParolVM

class PincodeResultCollector(private val vm: EditParolVM) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        vm.changePincodeResult.value = value
    }
}
