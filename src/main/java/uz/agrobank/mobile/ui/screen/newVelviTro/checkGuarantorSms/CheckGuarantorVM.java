/*
 * Holds the guarantor SMS-check state: the ApiRequests it is given, a flag flow that starts at
 * false, and two event channels that callers send to and receive from.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.checkGuarantorSms;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;

import app.products.ApiRequests;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CheckGuarantorVM extends ViewModel {
    public final ApiRequests useCase;
    public final MutableStateFlow guarantorChecked;
    public final Channel smsCodeEvents;
    public final Channel smsCodeChannel;

    public CheckGuarantorVM(ApiRequests useCase) {
        super();
        this.useCase = useCase;
        // Starts at false, and since StateFlow drops a value equal to the current one, setting
        // false again sends nothing to collectors.
        this.guarantorChecked = StateFlowKt.MutableStateFlow(false);
        // Each channel buffers one element; with SUSPEND a second send waits until a receiver
        // takes the first.
        this.smsCodeEvents = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
        this.smsCodeChannel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
    }
}
