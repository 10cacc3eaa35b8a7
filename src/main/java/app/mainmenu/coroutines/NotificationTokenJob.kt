/*
 * Builds a flow around the notification-token call and launches it in the view model's scope,
 * writing each value it yields into selectedCardFlow. run returns without waiting for the call.
 */
package app.mainmenu.coroutines

import androidx.lifecycle.viewModelScope
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

class NotificationTokenJob(
    private val vm: MainMenuVM,
    private val bodyVm: String,
    private val bodyVm2: JsonObject
){
    suspend fun run(){
        vm.repository.run {

            // this@run is the repository from the surrounding run block, passed as the first
            // argument.
            val f = kotlinx.coroutines.flow.flow { notificationAddToken(this@run,bodyVm,bodyVm2) }.flowOn(
                ioDispatcher
            )
            val abc  = f.onEach(NotificationTokenCollector(vm)::emit).flowOn(vm.ioDispatcher)

            // launchIn only starts collection, so its lifetime follows viewModelScope, not the
            // caller.
            abc.launchIn(vm.viewModelScope)


        }
    }

    class NotificationTokenCollector(private val vm:MainMenuVM){
        suspend fun emit(value: Result2<*>) {
            vm.selectedCardFlow.value = value
        }
    }

}
