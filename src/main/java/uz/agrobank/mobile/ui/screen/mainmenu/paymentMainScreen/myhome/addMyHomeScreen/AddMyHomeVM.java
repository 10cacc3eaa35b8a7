/*
 * Holds the add-home screen's state: the result of adding a home, the result of loading a home's
 * details, and a form-validity flag. Each is created empty in the constructor next to the stored
 * repository. No method here posts to them. They are public, so whoever holds this ViewModel sets
 * and observes them.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.addMyHomeScreen;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.deposit.DepositDependencies;

import app.error2.Result2;

import uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse.AddMyHomeResponse;

import app.model2.UpdateMyHomeResponse;

public final class AddMyHomeVM extends ViewModel {
    public final DepositDependencies depositRepository;
    public final MutableLiveData<Result2<AddMyHomeResponse>> addMyHomeResult;
    public final MutableLiveData<Boolean> formValid;
    public final MutableLiveData<Result2<UpdateMyHomeResponse>> myHomeDetailsResult;
    public AddMyHomeVM(DepositDependencies depositRepository) {
        this.depositRepository = depositRepository;
        addMyHomeResult = new MutableLiveData();
        formValid = new MutableLiveData();
        myHomeDetailsResult = new MutableLiveData();
        new MutableLiveData();
    }
}
