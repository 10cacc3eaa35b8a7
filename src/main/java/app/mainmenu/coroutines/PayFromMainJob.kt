/*
 * Builds a flow around the pay-from-main call and launches it in the view model's scope, writing
 * each value it yields into thirdFlow. run returns without waiting for the payment call.
 */
package app.mainmenu.coroutines

import androidx.lifecycle.viewModelScope
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

class PayFromMainJob(
    private val vm: MainMenuVM,
    private val bodyVm: String,
    private val bodyVm2: JsonObject
) {


    suspend fun run(){
        vm.repository.run {

            // this@run is the repository from the surrounding run block, passed as the first
            // argument.
            val f = kotlinx.coroutines.flow.flow<Result2<Any?>> { payFromMain(this@run,bodyVm,bodyVm2) }.flowOn(
                ioDispatcher
            )
            val abc  = f.onEach(
                PayFromMainCollector(vm)::emit).flowOn(vm.ioDispatcher)

            // launchIn only starts collection, so it lives as long as viewModelScope, not the
            // caller.
            abc.launchIn(vm.viewModelScope)


        }
    }

    class PayFromMainCollector(private val vm:MainMenuVM){
        suspend fun emit(value: Result2<*>) {
            vm.thirdFlow.value = value
        }
    }



}
