package uz.agrobank.mobile.ui.screen.p2p.otp;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import app.deposit.DepositDependencies;

import channels.EventChannel;
import channels.EventChannels;

import state.MutableBooleanState;

final public class OtpVerificationScreenVM extends ViewModel {


    public final DepositDependencies repository;


    public final b0_2<Boolean> codeValid = new b0_2<>();

    /**
     * The same object as codeValid, exposed under a second name.
     */
    public final b0_2 codeValidState = codeValid;

    public final EventChannel codeEvents;

    public final MutableBooleanState resendState;
    public final EventChannel resendEvents;

    public OtpVerificationScreenVM(DepositDependencies repository) {
        this.repository = repository;

        // Its result is not kept in any field.
        p0_2.a("");

        codeEvents = EventChannels.create(1, null, 6);

        // Starts with no value until a resend state is set.
        resendState = p0_2.a(null);
        resendEvents = EventChannels.create(1, null, 6);
    }
}
