package app.mycard

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.callbacks.ResultStatus
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.RemoteDataSource
import app.remote.aliasPage
import app.remote.cardsFavoriteCall
import app.remote.deleteUserCard
import app.remote.getUserCardBlock
import app.remote.getUserCardCVV
import app.remote.getUserCardCVVSMS
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import utils.UiUtils
import uz.agrobank.mobile.ui.screen.mycard.MyCardsScreenVM

// The card sheet's bank calls, each as a Result2 (the flows of this package emit them).
suspend fun RemoteDataSource.CardsPinCallBack(filter: String, body: JsonObject) =
    CoroutineUtils.callApi { cardService.configureCard(filter, body) }

suspend fun RemoteDataSource.cardsNotificationCallBack(filter: String, body: JsonObject) =
    CoroutineUtils.callApi { cardService.configureCard(filter, body) }

suspend fun RemoteDataSource.makeFavoriteCallBack(filter: String, body: JsonObject) =
    CoroutineUtils.callApi { cardsFavoriteCall(this, filter, body) }

suspend fun RemoteDataSource.aliasPageRequest(filter: String, body: JsonObject) =
    CoroutineUtils.callApi { aliasPage(filter, body) }

/** Removes the card from the client's cards (DeleteCardTask). */
class DeleteCardCall(private val repository: CardsRepository, private val filter: String, private val body: JsonObject) :
    suspend (FlowCollector<Result2<*>>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<Result2<*>>) {
        flow.emit(Result2.defaultResult<Any>())
        flow.emit(CoroutineUtils.callApi { repository.remote.deleteUserCard(filter, body) })
    }
}

/** Blocks or unblocks the card (UserCardBlockTask). */
class UserCardBlockCall(private val repository: CardsRepository, private val filter: String, private val body: JsonObject) :
    suspend (FlowCollector<Result2<*>>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<Result2<*>>) {
        flow.emit(Result2.defaultResult<Any>())
        flow.emit(CoroutineUtils.callApi { repository.remote.getUserCardBlock(filter, body) })
    }
}

/** Asks for the SMS code that opens the card's CVV (UserCardCvvSmsTask). */
class UserCardCvvSmsCall(
    private val repository: CardsRepository, private val filter: String, private val smsCode: String, private val body: JsonObject
) : suspend (FlowCollector<Result2<*>>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<Result2<*>>) {
        flow.emit(Result2.defaultResult<Any>())
        flow.emit(CoroutineUtils.callApi { repository.remote.getUserCardCVVSMS(filter, smsCode, body) })
    }
}

/** The sheet's "take CVV": the request goes out, its answer to [MyCardsScreenVM.actionsFlow] (SMS check next). */
suspend fun MyCardsScreenVM.userCardCvv(filter: String, signature: String, body: JsonObject) {
    body.addProperty("signature", signature)
    actionsFlow.emit(Result2.defaultResult<Any>())
    actionsFlow.emit(CoroutineUtils.callApi { cardService.remote.getUserCardCVV(filter, body) })
}

/** The sheet's "Visa alias": the card's alias page goes to [MyCardsScreenVM.eventsFlow]. */
suspend fun MyCardsScreenVM.cardInfoCardDetail(filter: String, body: JsonObject) {
    flow(MyCardsAliasPageFlow(cardService, filter, body)).collect { eventsFlow.emit(it) }
}

/** Makes the card the main one (or not): the card's "pin" setting, see [cardsPin]. */
suspend fun MyCardsScreenVM.mainCard(filter: String, body: JsonObject) = cardsPin(filter, body)

/** Marks the card as a favourite (or not); the answer goes to [MyCardsScreenVM.limitsResult]. */
fun MyCardsScreenVM.cardMakeFavorite(filter: String, body: JsonObject) {
    viewModelScope.launch { flow(MyCardsFavoriteFlow(cardService, filter, body)).collect { limitsResult.value = it } }
}

/** Turns a card setting (type, 1 or 0) on or off; the answer goes to [MyCardsScreenVM.settingsResult]. */
fun MyCardsScreenVM.cardSetting(filter: String, body: JsonObject) {
    viewModelScope.launch {
        settingsResult.value = Result2.defaultResult<Any>()
        settingsResult.value = cardService.remote.cardsNotificationCallBack(filter, body)
    }
}

