/*
 * ViewModel holding a deposit data holder and a Boolean loading flow that starts as null, meaning
 * no loading state has been set yet.
 */
package uz.agrobank.mobile.ui.screen.mideTro.first;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;

import deposit.DepositDataHolder;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class QrAndBarCodeScreenVM extends ViewModel {

    public final DepositDataHolder repository;

    public final MutableStateFlow<Boolean> loadingState;
    public QrAndBarCodeScreenVM(DepositDataHolder repository) {
        this.repository = repository;

        loadingState = StateFlowKt.MutableStateFlow(null);
    }
}
