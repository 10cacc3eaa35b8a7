/*
 * Keeps the DepositDataHolder it is given and one LiveData of Result2<JsonObject> that other code
 * fills and screens observe; it starts with no value, so observers get nothing until something is
 * set.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.depositMethod;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import deposit.DepositDataHolder;

import app.error2.Result2;

public final class DepositMethodScreenVM extends ViewModel {
    public final DepositDataHolder repository;
    public final MutableLiveData<Result2<JsonObject>> resultLiveData;
    public final MutableLiveData result;

    public DepositMethodScreenVM(DepositDataHolder repository) {
        super();
        this.repository = repository;
        this.resultLiveData = new MutableLiveData<>();
        // result is the same object as resultLiveData, not a copy, so a value set through either
        // field reaches every observer of both.
        this.result = this.resultLiveData;
    }
}
