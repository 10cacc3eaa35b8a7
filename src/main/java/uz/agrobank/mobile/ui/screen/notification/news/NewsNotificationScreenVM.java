/*
 * View model for the news notification screen, holding a deposit data holder, a nullable Boolean
 * state flow and a one-slot event channel for the screen to collect.
 */
package uz.agrobank.mobile.ui.screen.notification.news;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;

import deposit.DepositDataHolder;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NewsNotificationScreenVM extends ViewModel {
    public final DepositDataHolder repository;
    public final MutableStateFlow<Boolean> newsState;
    public final Channel<Object> events;

    public NewsNotificationScreenVM(DepositDataHolder depositDataHolder) {
        this.repository = depositDataHolder;
        // Starts at null, so collectors first see a third state before true or false is set.
        this.newsState = StateFlowKt.MutableStateFlow(null);
        // Capacity 1 with SUSPEND: one event waits in the buffer, and a second send suspends until
        // the first is received; no undelivered-element handler is given.
        this.events = ChannelKt.Channel(1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }
}
