package uz.agrobank.mobile.ui.screen.newVelviTro.myVelvitro;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import result.Result;

import uz.agrobank.mobile.newDataModel.credit.velvitroPaymentModel.VelvitroPayment;

import app.deposit.DepositDependencies;

import y8.b_2;
import y8.i_2;

public final class MyVelviTroVM extends ViewModel {
    public final DepositDependencies repository;
    /**
     * This is not final and has no initializer, so it starts as false. It is the only mutable flag
     * in this class.
     */
    public boolean paymentInProgress;
    public final b_2 paymentEvents;
    public final b_2 refreshEvents;
    public final MutableLiveData<Result<VelvitroPayment>> paymentsData;
    public final b_2 errorEvents;

    public MyVelviTroVM(DepositDependencies repository) {
        super();
        this.repository = repository;
        // All three event holders are built with the same arguments (1, null, 6) but stay
        // independent of one another.
        this.paymentEvents = i_2.a(1, null, 6);
        this.refreshEvents = i_2.a(1, null, 6);
        this.paymentsData = new MutableLiveData<>();
        this.errorEvents = i_2.a(1, null, 6);
    }
}
