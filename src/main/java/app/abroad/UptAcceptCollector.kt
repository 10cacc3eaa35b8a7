/*
 * Hands each accept result that uptAccept collects to the list screen's view model.
 */
package app.abroad

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.p2p.abroad.AbroadListScreenVM

class UptAcceptCollector(

        private val vm: AbroadListScreenVM
):FlowCollector<Result2<JsonObject>> {


    override suspend fun emit(value: Result2<JsonObject>) {
        // Later emissions overwrite earlier ones.
        vm.uptAcceptLiveData.value = value
    }

}
