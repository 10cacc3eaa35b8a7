/*
 * Runs the create flow and forwards both emitted results to the view model's createLiveData.
 */
package getcash

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.error2.Result2
import uz.agrobank.mobile.ui.screen.getCash.GetCashScreenVM

suspend fun getCashCreateVmCoroutine(
    vm: GetCashScreenVM,
    text: String,
    body: JsonObject
){
    val repository = vm.repository
    // flowOn moves only the emitting block to IO; collect stays in the caller's context, where
    // setting LiveData value needs the main thread.
    flow<Result2<out Any?>> { infoFirstGetCashCreate(repository, text, body) }
        .flowOn(Dispatchers.IO)
        .collect { vm.createLiveData.value = it }
}
