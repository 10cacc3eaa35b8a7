/*
 * Holds the deposit acceptance result as raw JSON in Result2. It stays empty until a caller posts
 * to it.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.accept;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import app.faq.FaqDependencies;

import app.error2.Result2;

public final class DepositAcceptScreenVM extends ViewModel {
    public final FaqDependencies faqRepository;
    public final MutableLiveData<Result2<JsonObject>> acceptResult;
    public DepositAcceptScreenVM(FaqDependencies faqRepository) {
        this.faqRepository = faqRepository;
        acceptResult = new MutableLiveData();
    }
}
