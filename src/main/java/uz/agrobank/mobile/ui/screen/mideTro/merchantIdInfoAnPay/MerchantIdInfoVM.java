package uz.agrobank.mobile.ui.screen.mideTro.merchantIdInfoAnPay;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModel;

import app.newcards.screen.CardHolder;

import channels.EventChannel;
import channels.EventChannels;

import state.MutableBooleanState;

public final class MerchantIdInfoVM extends ViewModel {

    public final CardHolder useCase;

    public final MutableBooleanState checkedState;

    public final EventChannel events;

    public MerchantIdInfoVM(CardHolder useCase) {
        this.useCase = useCase;

        // Starts explicitly unchecked, unlike the null-started states on other screens.
        checkedState = p0_2.a(Boolean.FALSE);
        events = EventChannels.create(1, null, 6);
    }
}
