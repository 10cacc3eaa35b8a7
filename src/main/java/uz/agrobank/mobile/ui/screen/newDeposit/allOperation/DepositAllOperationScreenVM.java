package uz.agrobank.mobile.ui.screen.newDeposit.allOperation;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModel;

import app.deposit.DepositDependencies;

import z8.b1_2;

public final class DepositAllOperationScreenVM extends ViewModel {
    public final b1_2 operationState;
    public final DepositDependencies useCase;

    public DepositAllOperationScreenVM(DepositDependencies useCase) {
        super();
        this.useCase = useCase;
        // The operation state is built with a null argument, so screens reading it must handle
        // null until a value is set.
        this.operationState = p0_2.a(null);
    }
}
