package app.ui.addcard

import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import uz.agrobank.mobile.ui.screen.addCard.AddCardVM

// Runs the add-card request on the IO dispatcher and hands every result to the view model.
class AddCardSuspendLambda(
    val viewModel: AddCardVM,
    val plastId: String,
    val expiryDate: String,
    val jsonObject: JsonObject
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        flow(AddCardFlowLambda(repository, plastId, expiryDate, jsonObject))
            .flowOn(Dispatchers.IO)
            .collect { result -> viewModel.addCardResult.postValue(result) }
    }
}
