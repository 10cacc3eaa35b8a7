/*
 * ViewModel for Visa alias transfers: it holds the transfer repository, a LiveData with the amount
 * check result, and the contact-list result.
 */
package uz.agrobank.mobile.ui.screen.p2p.alias;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.error2.Result2;

import alias.VisaAliasTransferRepository;

import uz.agrobank.mobile.newDataModel.p2p.visa.visaAlias.contact.UserContactListDataModel;

final public class VisaAliasTransferScreenVM extends ViewModel {
    public final VisaAliasTransferRepository transferUseCase;

    public final MutableLiveData<Boolean> amountValid = new MutableLiveData<>();


    public final MutableLiveData<Result2<UserContactListDataModel>> contacts = new MutableLiveData<>();

    /**
     * Same object as contacts under a raw type, so a value set on either reaches observers of
     * both.
     */
    public final MutableLiveData contactsState = contacts;


    public VisaAliasTransferScreenVM(VisaAliasTransferRepository visaAliasTransferUseCase) {
        this.transferUseCase = visaAliasTransferUseCase;
        new MutableLiveData<>();
    }

    // the amount is valid when it lies between 1 and the limit
    public final void validateAmount(int amount, long limit, boolean cardIsEmpty) {
        // The int amount is widened to long before the comparison, and cardIsEmpty must also be
        // true; for example, 500 with limit 1000 gives true, but 0 or 1001 gives false, and so
        // does cardIsEmpty false.
        amountValid.setValue(amount >= 1L && amount <= limit && cardIsEmpty);
    }


}
