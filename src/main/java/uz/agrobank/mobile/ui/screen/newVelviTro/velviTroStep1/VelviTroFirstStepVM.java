package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep1;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import result.Result;

import uz.agrobank.mobile.newDataModel.credit.creditCardModel.CreditCardModel;
import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.CreditGetScoring;

import credit.SendRequestContinuation;

import app.velvitro.step1.VelviTroFirstStepRepository;

import y8.b_2;
import y8.i_2;

import z8.b1_2;
import z8.o0_2;

import signing.f_2;

public final class VelviTroFirstStepVM extends ViewModel {
    public final VelviTroFirstStepRepository repository;
    public final MutableLiveData<Result<CreditCardModel>> creditCardData;
    public final MutableLiveData<Result<CreditGetScoring>> scoringData;
    public final b_2 eventChannel;
    public final b1_2 agreementState;
    public final o0_2 agreementFlow;

    /**
     * The constructor accepts creditRepository but does not store it. Only the scoring repository
     * is kept.
     */
    public VelviTroFirstStepVM(SendRequestContinuation creditRepository, VelviTroFirstStepRepository repository) {
        super();
        this.repository = repository;
        // created but not kept
        new MutableLiveData<>();
        this.creditCardData = new MutableLiveData<>();
        this.scoringData = new MutableLiveData<>();
        this.eventChannel = i_2.a(1, null, 6);
        // The agreement starts as not accepted, so anything gated on it stays off until
        // setAgreementAccepted(true) is called.
        this.agreementState = p0_2.a(false);
        // This is built from agreementState, so any write through setAgreementAccepted is
        // reflected here.
        this.agreementFlow = f_2.e(this.agreementState);
        // created but not kept
        i_2.a(1, null, 6);
    }

    /**
     * This writes straight into agreementState, and repeated calls with the same value simply
     * overwrite it.
     */
    public final void setAgreementAccepted(boolean accepted) {
        this.agreementState.setValue(accepted);
    }
}
