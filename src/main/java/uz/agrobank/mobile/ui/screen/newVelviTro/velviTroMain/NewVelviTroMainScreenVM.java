/*
 * Keeps two repositories, one of type SendRequestContinuation and one of type
 * VelviTroFirstStepRepository, with a state flow that starts at null and a one-event channel.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;

import credit.SendRequestContinuation;

import app.velvitro.step1.VelviTroFirstStepRepository;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NewVelviTroMainScreenVM extends ViewModel {
    public final SendRequestContinuation creditRepository;
    public final VelviTroFirstStepRepository scoringRepository;
    public final Channel eventChannel;
    public final MutableStateFlow stateFlow;

    public NewVelviTroMainScreenVM(SendRequestContinuation creditRepository, VelviTroFirstStepRepository scoringRepository) {
        super();
        this.creditRepository = creditRepository;
        this.scoringRepository = scoringRepository;
        this.stateFlow = StateFlowKt.MutableStateFlow(null);
        // Capacity 1 with SUSPEND: one event waits in the buffer, and a second send suspends until
        // a receiver takes the first, so events reach a late collector in order.
        this.eventChannel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
    }
}
