/*
 * Holds the create/edit service sheet's state: separate create and edit results of the same
 * response type, and a submit flag that updateSubmitEnabled derives from the form.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.createServiceSheet;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.deposit.DepositDependencies;

import app.error2.Result2;

import uz.agrobank.mobile.newDataModel.payment.addMyHomeServiceResponse.AddHomeServiceResponse;

public final class CreateServiceVM extends ViewModel {
    public final DepositDependencies depositRepository;
    public final MutableLiveData<Result2<AddHomeServiceResponse>> createServiceResult;
    public final MutableLiveData<Result2<AddHomeServiceResponse>> editServiceResult;
    public final MutableLiveData<Boolean> submitEnabled;
    public CreateServiceVM(DepositDependencies depositRepository) {
        this.depositRepository = depositRepository;
        createServiceResult = new MutableLiveData();
        editServiceResult = new MutableLiveData();
        submitEnabled = new MutableLiveData();
    }
    /**
     * Enables submit only when both inputs are true. For example, a valid model with the checkbox
     * unchecked sets false. Each call overwrites the previous value.
     */
    public final void updateSubmitEnabled(boolean isModelValid, boolean checkboxChecked) {
        submitEnabled.setValue(checkboxChecked && isModelValid);
    }
}
