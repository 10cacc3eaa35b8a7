package uz.agrobank.mobile.ui.screen.p2p.alias;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import app.error2.Result2;

import visaalias.VisaAliasTransferUseCase;

import uz.agrobank.mobile.newDataModel.p2p.visa.visaAlias.contact.UserContactListDataModel;

final public class VisaAliasTransferScreenVM extends ViewModel {
    public final VisaAliasTransferUseCase transferUseCase;

    /**
     * Written by validateAmount; observers see only the latest result.
     */
    public final b0_2<Boolean> amountValid = new b0_2<>();


    public final b0_2<Result2<UserContactListDataModel>> contacts = new b0_2<>();

    /**
     * The same object as contacts, exposed under a second name.
     */
    public final b0_2 contactsState = contacts;


    public VisaAliasTransferScreenVM(VisaAliasTransferUseCase visaAliasTransferUseCase) {
        this.transferUseCase = visaAliasTransferUseCase;
        new b0_2<>();
    }

    // the amount is valid when it lies between 1 and the limit
    public final void validateAmount(int amount, long limit, boolean cardIsEmpty) {
        // True only when 1 <= amount <= limit and cardIsEmpty is true; amount 5 with limit 5
        // passes, 0 or 6 fails.
        amountValid.k(amount >= 1L && amount <= limit && cardIsEmpty);
    }


}
