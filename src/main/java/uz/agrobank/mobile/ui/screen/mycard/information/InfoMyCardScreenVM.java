/*
 * Holds a card's information result and the currently selected card, which starts as null. Nothing
 * here loads data, so callers fill and observe both.
 */
package uz.agrobank.mobile.ui.screen.mycard.information;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.exchange.ExchangeModule;

import app.error2.Result2;

import uz.agrobank.mobile.newDataModel.card.cardInfoNew.NewCardData;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class InfoMyCardScreenVM extends ViewModel {
    public final ExchangeModule exchangeRepository;
    public final MutableLiveData<Result2<NewCardData>> cardInfoResult;
    public final MutableStateFlow selectedCard;
    public InfoMyCardScreenVM(ExchangeModule exchangeRepository) {
        this.exchangeRepository = exchangeRepository;
        new MutableLiveData();
        cardInfoResult = new MutableLiveData();
        Object valueOf = null;
        // The flow is untyped, so any object can be stored, and collectors must handle the initial
        // null.
        selectedCard = StateFlowKt.MutableStateFlow(valueOf);
    }
}
