/*
 * Sends a card-limit update and stores each result in the view model's mutableConfirmResult.
 * MireLixUpdateCall runs with the flow's collector on the IO dispatcher, and this suspend function
 * returns only after the flow completes.
 */
package app.mirelix

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mycard.limits.CardLimitScreenVM

internal suspend fun CardLimitScreenVM.mireLixUpdate(cardLimit: String, body: JsonObject) {
    flow { MireLixUpdateCall(cardLimitRepository, cardLimit, body)(this) }.flowOn(Dispatchers.IO).collect(MireLixUpdateCollector(this))
}

private class MireLixUpdateCollector(private val viewModel: CardLimitScreenVM):FlowCollector<Result2<JsonObject>>{
    override suspend fun emit(value: Result2<JsonObject>) {
        // Each emission replaces any earlier result.
        viewModel.mutableConfirmResult.value = value
    }
}
