/*
 * Holds state for the first application step: LiveData for card, scoring and check results, a
 * one-event channel, and an agreement flag. setAgreementAccepted writes the flag, and
 * agreementFlow gives screens a read-only view of it that starts at false.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep1;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.error2.Result2;

import uz.agrobank.mobile.newDataModel.credit.creditCardModel.CreditCardModel;
import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.CreditGetScoring;

import credit.SendRequestContinuation;

import app.velvitro.step1.VelviTroFirstStepRepository;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

public final class VelviTroFirstStepVM extends ViewModel {
    public final VelviTroFirstStepRepository repository;
    public final MutableLiveData<Result2<CreditCardModel>> creditCardData;
    public final MutableLiveData<Result2<CreditGetScoring>> scoringData;
    public final Channel eventChannel;
    public final MutableStateFlow agreementState;
    public final StateFlow agreementFlow;
    /** The loading state, then the backend's answer to the application (v1/velvitro/check). */
    public final MutableLiveData<Result2<uz.agrobank.mobile.newDataModel.credit.velvitro.CheckVelvitroResponse>> checkResult = new MutableLiveData<>();

    /**
     * Only repository is stored; the creditRepository argument is not assigned to any field here.
     */
    public VelviTroFirstStepVM(SendRequestContinuation creditRepository, VelviTroFirstStepRepository repository) {
        super();
        this.repository = repository;
        // created but not kept
        new MutableLiveData<>();
        this.creditCardData = new MutableLiveData<>();
        this.scoringData = new MutableLiveData<>();
        this.eventChannel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
        // The agreement flag starts as not accepted, so a screen that collects agreementFlow sees
        // false until setAgreementAccepted(true) is called.
        this.agreementState = StateFlowKt.MutableStateFlow(false);
        // agreementFlow reads through to agreementState, so it always shows the value most
        // recently written by setAgreementAccepted.
        this.agreementFlow = FlowKt.asStateFlow(this.agreementState);
        // created but not kept
        ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
    }

    /**
     * StateFlow drops a value equal to the current one, so calling this twice with true notifies
     * collectors only once.
     */
    public final void setAgreementAccepted(boolean accepted) {
        this.agreementState.setValue(accepted);
    }
}
