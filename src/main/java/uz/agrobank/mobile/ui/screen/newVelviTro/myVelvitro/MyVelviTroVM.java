/*
 * Holds state for a screen of the user's own micro-loans: the DepositDependencies it is given,
 * LiveData for payment and loan results, and three one-element channels for payment, refresh and
 * error events. paymentInProgress is a plain mutable flag that other code reads and sets.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.myVelvitro;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.error2.Result2;

import uz.agrobank.mobile.newDataModel.credit.velvitroPaymentModel.VelvitroPayment;

import app.deposit.DepositDependencies;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class MyVelviTroVM extends ViewModel {
    public final DepositDependencies repository;
    /**
     * A plain boolean, not an observable, that starts at false; changing it tells no observer, so
     * code that needs it must read it directly.
     */
    public boolean paymentInProgress;
    public final Channel paymentEvents;
    public final Channel refreshEvents;
    public final MutableLiveData<Result2<VelvitroPayment>> paymentsData;
    public final Channel errorEvents;
    /** The loading state, then the micro-loans the bank offers (v1/microloan/microloanList). */
    public final MutableLiveData<Result2<uz.agrobank.mobile.newDataModel.credit.velvitroList.allList.NewVelvitroAllListDataModel>> loans = new MutableLiveData<>();

    public MyVelviTroVM(DepositDependencies repository) {
        super();
        this.repository = repository;
        // Each of the three channels buffers a single event; a sender suspends until the previous
        // event is received, so no event is dropped.
        this.paymentEvents = ChannelKt.Channel(1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.refreshEvents = ChannelKt.Channel(1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.paymentsData = new MutableLiveData<>();
        this.errorEvents = ChannelKt.Channel(1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }
}
