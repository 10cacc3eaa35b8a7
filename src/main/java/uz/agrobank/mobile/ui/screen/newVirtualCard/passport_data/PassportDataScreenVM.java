/*
 * Keeps the DepositDataHolder it is given and a passportData LiveData of Result2<JsonObject> that
 * starts with no value, for other code to fill and screens to observe.
 */
package uz.agrobank.mobile.ui.screen.newVirtualCard.passport_data;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import deposit.DepositDataHolder;

import app.error2.Result2;

public final class PassportDataScreenVM extends ViewModel {
    public final DepositDataHolder repository;
    public final MutableLiveData<Result2<JsonObject>> passportData;

    public PassportDataScreenVM(DepositDataHolder repository) {
        super();
        this.repository = repository;
        this.passportData = new MutableLiveData<>();
    }
}
