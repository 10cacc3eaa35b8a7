package app.mirelix

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mycard.limits.CardLimitScreenVM

internal suspend fun CardLimitScreenVM.limitPage(pId: String, body: JsonObject) {
    flow(LimitPageCall(repository, pId, body)).flowOn(Dispatchers.IO).collect(LimitPageCollector(this))
}

private class LimitPageCollector(private val viewModel: CardLimitScreenVM):FlowCollector<Result2>{
    override suspend fun emit(value: Result2) {
        viewModel.limitsResult.k(value)
    }
}
