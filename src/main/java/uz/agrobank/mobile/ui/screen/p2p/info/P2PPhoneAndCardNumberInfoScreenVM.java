package uz.agrobank.mobile.ui.screen.p2p.info;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModel;

import app.products.ApiRequests;

import channels.EventChannel;
import channels.EventChannels;

import state.MutableBooleanState;

public final class P2PPhoneAndCardNumberInfoScreenVM extends ViewModel {
    public final ApiRequests useCase;
    public final MutableBooleanState inputState;

    public final EventChannel inputEvents;
    public P2PPhoneAndCardNumberInfoScreenVM(ApiRequests useCase) {
        this.useCase = useCase;

        // Starts with no value, so observers cannot tell true from false until one is set.
        inputState = p0_2.a(null);
        // Every view model here builds its channel with the same arguments, so events behave alike
        // across screens.
        inputEvents = EventChannels.create(1, null, 6);
    }
}
