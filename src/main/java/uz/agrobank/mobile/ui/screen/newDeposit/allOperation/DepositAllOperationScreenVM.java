/*
 * Holds the state for a deposit-operations screen: the DepositDependencies it is given and a
 * MutableStateFlow that starts at null, so any collector sees null until other code sets a value.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.allOperation;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

import app.deposit.DepositDependencies;

import kotlinx.coroutines.flow.StateFlowKt;

public final class DepositAllOperationScreenVM extends ViewModel {
    public final MutableStateFlow operationState;
    public final DepositDependencies useCase;

    public DepositAllOperationScreenVM(DepositDependencies useCase) {
        super();
        this.useCase = useCase;
        this.operationState = StateFlowKt.MutableStateFlow(null);
    }
}
