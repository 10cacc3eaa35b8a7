/*
 * Runs a limit-page request for a card-limit view model and publishes each result to its
 * mutableLimits. LimitPageCall is invoked inside a flow builder with that flow's collector, its
 * emissions run on the IO dispatcher, and LimitPageCollector receives them in the caller's
 * context.
 */
package app.mirelix

import app.error2.Result2
import uz.agrobank.mobile.newDataModel.card.limit.LimitScreenMainModel
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mycard.limits.CardLimitScreenVM

internal suspend fun CardLimitScreenVM.limitPage(pId: String, body: JsonObject) {
    flow { LimitPageCall(cardLimitRepository, pId, body)(this) }.flowOn(Dispatchers.IO).collect(LimitPageCollector(this))
}

private class LimitPageCollector(private val viewModel: CardLimitScreenVM):FlowCollector<Result2<LimitScreenMainModel>>{
    override suspend fun emit(value: Result2<LimitScreenMainModel>) {
        // Overwrites the previous result, so mutableLimits holds only the latest emission.
        viewModel.mutableLimits.value = value
    }
}
