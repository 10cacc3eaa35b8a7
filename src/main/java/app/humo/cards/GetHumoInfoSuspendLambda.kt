/*
 * Passes each state from the repository's Humo info flow to resultLiveData, and suspends until the
 * flow completes.
 */
package app.humo.cards

import com.google.gson.JsonObject

import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.ListCardsScreen.ListCardVM

suspend fun ListCardVM.getHumoInfo(cardNumber: String, body: JsonObject) {
    repository.getHumoInfo(cardNumber, body).collect {
        resultLiveData.postValue(it)
    }
}
