/*
 * Wraps a remote Humo card info request in a flow that runs upstream on the IO dispatcher and
 * emits a loading state before the request's result.
 */
package app.humo.cards

import app.card.repository.CardRepository

import app.common.Resource

import app.remote.RemoteDataSource

import com.google.gson.JsonObject

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import uz.agrobank.mobile.newDataModel.card.dataCard.Card

class ListCardScreenRepository(
    val remoteDataSource : RemoteDataSource,
    val userCardLocalDS: CardRepository
) {
    val cards = ArrayList<Card>()

    // Emits a loading state first, then the result of the remote request.
    suspend fun getHumoInfo(cardNumber: String, body: JsonObject) = flow {
        emit(Resource.loading())
        // Collectors see only the loading state while this call suspends.
        val result = remoteDataSource.getHumoInfo(cardNumber, body)
        emit(result)
    }.flowOn(Dispatchers.IO)
}
