package uz.agrobank.mobile.ui.screen.newVelviTro.allCreditScreen;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModel;

import deposit.DepositDataHolder;

import z8.b1_2;

public final class AllCreditVM extends ViewModel {
    public AllCreditVM(DepositDataHolder repository) {
        this.repository = repository;
    }

    public final DepositDataHolder repository;
    /**
     * This is set in the field initializer, before the constructor body runs, and starts from a
     * null argument.
     */
    public final b1_2 creditState = p0_2.a(null);
}
