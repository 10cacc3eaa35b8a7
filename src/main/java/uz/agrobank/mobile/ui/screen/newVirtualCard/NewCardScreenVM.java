/*
 * Holds the virtual-card screen's state: the CardHolder it is given, a one-event channel, a
 * loading-flag LiveData with no value at first, and a card state flow that starts at null.
 */
package uz.agrobank.mobile.ui.screen.newVirtualCard;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.newcards.screen.CardHolder;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NewCardScreenVM extends ViewModel {
    public final CardHolder useCase;
    public final Channel cardEvents;
    public final MutableLiveData<Boolean> loadingState;
    public final MutableStateFlow cardState;

    public NewCardScreenVM(CardHolder useCase) {
        super();
        this.useCase = useCase;
        this.cardEvents = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
        // Starts with no value, so an observer gets no callback until something sets true or
        // false.
        this.loadingState = new MutableLiveData<>();
        this.cardState = StateFlowKt.MutableStateFlow(null);
    }
}
