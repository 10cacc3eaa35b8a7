/*
 * Keeps the VelviTroFirstStepRepository it is given and a scoring LiveData of
 * Result2<CreditGetScoring> that starts with no value, for other code to fill and screens to
 * observe.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.evreLia;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.error2.Result2;

import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.CreditGetScoring;

import app.velvitro.step1.VelviTroFirstStepRepository;

public final class EvreLiaVM extends ViewModel {
    public final VelviTroFirstStepRepository repository;
    public final MutableLiveData<Result2<CreditGetScoring>> scoringResult;

    public EvreLiaVM(VelviTroFirstStepRepository repository) {
        super();
        this.repository = repository;
        this.scoringResult = new MutableLiveData<>();
    }
}
