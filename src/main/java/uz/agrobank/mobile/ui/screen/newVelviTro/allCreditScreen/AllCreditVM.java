/*
 * Keeps the DepositDataHolder it is given and a credit state flow, set by its field initializer,
 * that starts at null.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.allCreditScreen;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

import deposit.DepositDataHolder;

import kotlinx.coroutines.flow.StateFlowKt;

public final class AllCreditVM extends ViewModel {
    public AllCreditVM(DepositDataHolder repository) {
        this.repository = repository;
    }

    public final DepositDataHolder repository;
    public final MutableStateFlow creditState = StateFlowKt.MutableStateFlow(null);
}
