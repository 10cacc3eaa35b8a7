/*
 * Keeps a card's edit result and its NewFonCardModel result. Each is exposed under two names that
 * refer to one LiveData object, so posting through the mutable name reaches observers of the
 * other.
 */
package uz.agrobank.mobile.ui.screen.mycard.braroVex;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import app.error2.Result2;

import app.contributions.ContributionsRequestService;

import uz.agrobank.mobile.newDataModel.card.fonCard.NewFonCardModel;

public final class BraroVexCardScreenVM extends ViewModel {
    public final ContributionsRequestService contributionsRepository;
    public final MutableLiveData<Result2<JsonObject>> mutableEditResult;
    public final MutableLiveData<Result2<JsonObject>> editResult;
    public final MutableLiveData<Result2<NewFonCardModel>> mutableFonCardResult;
    public final MutableLiveData<Result2<NewFonCardModel>> fonCardResult;
    public BraroVexCardScreenVM(ContributionsRequestService contributionsRepository) {
        this.contributionsRepository = contributionsRepository;
        mutableEditResult = new MutableLiveData();
        // The same instance is assigned rather than a read-only wrapper, so holders of editResult
        // can post to it as well.
        editResult = mutableEditResult;
        mutableFonCardResult = new MutableLiveData();
        fonCardResult = mutableFonCardResult;
    }
}
