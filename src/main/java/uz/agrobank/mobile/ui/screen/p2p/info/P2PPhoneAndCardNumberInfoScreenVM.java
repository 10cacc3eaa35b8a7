/*
 * ViewModel for the P2P phone-and-card info screen, with an input state flow that starts as null
 * and a channel for input events.
 */
package uz.agrobank.mobile.ui.screen.p2p.info;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;

import app.products.ApiRequests;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class P2PPhoneAndCardNumberInfoScreenVM extends ViewModel {
    public final ApiRequests useCase;
    public final MutableStateFlow inputState;

    public final Channel inputEvents;
    public P2PPhoneAndCardNumberInfoScreenVM(ApiRequests useCase) {
        this.useCase = useCase;

        inputState = StateFlowKt.MutableStateFlow(null);
        // Capacity 1 with SUSPEND: one event waits unreceived, the next sender suspends, and each
        // event goes to one receiver only, unlike the replaying shared flows.
        inputEvents = ChannelKt.Channel(1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }
}
