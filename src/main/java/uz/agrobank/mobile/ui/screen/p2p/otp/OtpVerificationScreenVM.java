/*
 * ViewModel for OTP verification: it holds a deposit dependency, a LiveData for the code check,
 * and channels for code and resend events.
 */
package uz.agrobank.mobile.ui.screen.p2p.otp;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.deposit.DepositDependencies;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

final public class OtpVerificationScreenVM extends ViewModel {


    public final DepositDependencies repository;


    public final MutableLiveData<Boolean> codeValid = new MutableLiveData<>();

    /**
     * Same object as codeValid under a raw type, so observers of either see the same values.
     */
    public final MutableLiveData codeValidState = codeValid;

    public final Channel codeEvents;

    public final MutableStateFlow resendState;
    public final Channel resendEvents;

    public OtpVerificationScreenVM(DepositDependencies repository) {
        this.repository = repository;

        StateFlowKt.MutableStateFlow("");

        // One-slot suspending channel: each code event is delivered to one receiver, and a second
        // send waits until the first is taken.
        codeEvents = ChannelKt.Channel(1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);

        // Starts as null, before any resend has happened; resend events use the same one-slot
        // channel setup.
        resendState = StateFlowKt.MutableStateFlow(null);
        resendEvents = ChannelKt.Channel(1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }
}
