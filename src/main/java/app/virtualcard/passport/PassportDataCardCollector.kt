/*
 * Feeds each Result2 emitted by a flow into the view model's passportData LiveData.
 */
package app.virtualcard.passport

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.error2.Result2
import uz.agrobank.mobile.ui.screen.newVirtualCard.passport_data.PassportDataScreenVM

class PassportDataCardCollector(
    private val viewModel: PassportDataScreenVM
) : FlowCollector<Result2<*>> {

    override suspend fun emit(value: Result2<*>) {
        // The cast is unchecked, so a payload of another type only fails later, when observers
        // read its data.
        viewModel.passportData.postValue(value as Result2<JsonObject>)
    }

}
