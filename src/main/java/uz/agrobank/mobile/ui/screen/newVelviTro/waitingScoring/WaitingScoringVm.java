/*
 * Keeps the VelviTroFirstStepRepository it is given, a status-text LiveData and a scoring-result
 * LiveData, both starting with no value, for other code to fill while a screen waits on scoring.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.waitingScoring;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.error2.Result2;

import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.CreditGetScoring;

import app.velvitro.step1.VelviTroFirstStepRepository;

public final class WaitingScoringVm extends ViewModel {
    public final VelviTroFirstStepRepository repository;
    public final MutableLiveData<String> statusMessage;
    public final MutableLiveData<Result2<CreditGetScoring>> scoringResult;

    public WaitingScoringVm(VelviTroFirstStepRepository repository) {
        super();
        this.repository = repository;
        // The no-argument constructor leaves the LiveData with no value, so observers get no
        // callback, not even null, until a value is set.
        this.statusMessage = new MutableLiveData<>();
        this.scoringResult = new MutableLiveData<>();
    }
}
