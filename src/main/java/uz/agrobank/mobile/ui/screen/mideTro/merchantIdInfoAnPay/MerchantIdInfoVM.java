/*
 * ViewModel with a card holder, a checked flag and an event flow that replays its latest event to
 * new collectors.
 */
package uz.agrobank.mobile.ui.screen.mideTro.merchantIdInfoAnPay;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;

import app.newcards.screen.CardHolder;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MerchantIdInfoVM extends ViewModel {

    public final CardHolder useCase;

    public final MutableStateFlow<Boolean> checkedState;

    public final MutableSharedFlow<Object> events;

    public MerchantIdInfoVM(CardHolder useCase) {
        this.useCase = useCase;

        // The flag starts as FALSE, not null, so collectors can read it as a Boolean at once.
        checkedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        events = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    }
}
