package app.ui.addcard

import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import uz.agrobank.mobile.ui.screen.addCard.AddCardVM

// Runs the recent-card request on the IO dispatcher and publishes every result to the view model.
class RecentCardSuspendLambda(
    val viewModel: AddCardVM,
    val hashCard: String,
    val jsonObject: JsonObject
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        flow(RecentCardFlowLambda(repository, hashCard, jsonObject))
            .flowOn(Dispatchers.IO)
            .collect { result -> viewModel.recentCardResult.value = result }
    }
}
