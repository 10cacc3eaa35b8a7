package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModel;

import credit.SendRequestContinuation;

import app.velvitro.step1.VelviTroFirstStepRepository;

import y8.b_2;
import y8.i_2;

import z8.b1_2;

public final class NewVelviTroMainScreenVM extends ViewModel {
    public final SendRequestContinuation creditRepository;
    public final VelviTroFirstStepRepository scoringRepository;
    public final b_2 eventChannel;
    public final b1_2 stateFlow;

    public NewVelviTroMainScreenVM(SendRequestContinuation creditRepository, VelviTroFirstStepRepository scoringRepository) {
        super();
        this.creditRepository = creditRepository;
        this.scoringRepository = scoringRepository;
        // The state is built with a null argument, so readers must handle null before the first
        // update.
        this.stateFlow = p0_2.a(null);
        this.eventChannel = i_2.a(1, null, 6);
    }
}
