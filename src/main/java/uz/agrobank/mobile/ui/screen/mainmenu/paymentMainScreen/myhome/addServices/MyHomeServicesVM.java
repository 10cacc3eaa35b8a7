/*
 * Keeps the home-services screen's four result holders and two repositories. Nothing here issues a
 * request, so callers post to the LiveData and observe them. The services and payment results
 * carry a raw JsonObject inside Result2. The home and Paynet info results arrive already mapped to
 * model classes.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.addServices;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.deposit.DepositDependencies;

import com.google.gson.JsonObject;

import app.error2.Result2;

import app.contributions.ContributionsRequestService;

import uz.agrobank.mobile.newDataModel.payment.paynetInfo.PaynetInfo;

import home.response.GetMyHomeResponse;

public final class MyHomeServicesVM extends ViewModel {
    public final DepositDependencies depositRepository;
    public final ContributionsRequestService contributionsRepository;
    public final MutableLiveData<Result2<JsonObject>> servicesResult;
    public final MutableLiveData<Result2<GetMyHomeResponse>> myHomeResult;
    public final MutableLiveData<Result2<JsonObject>> paymentResult;
    public final MutableLiveData<Result2<PaynetInfo>> paynetInfoResult;
    public MyHomeServicesVM(DepositDependencies depositRepository, ContributionsRequestService contributionsRepository) {
        this.depositRepository = depositRepository;
        this.contributionsRepository = contributionsRepository;
        servicesResult = new MutableLiveData();
        myHomeResult = new MutableLiveData();
        paymentResult = new MutableLiveData();
        paynetInfoResult = new MutableLiveData();
    }
}
