package uz.agrobank.mobile.ui.screen.mideTro.first;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModel;

import deposit.DepositDataHolder;

import state.MutableBooleanState;

public final class QrAndBarCodeScreenVM extends ViewModel {

    public final DepositDataHolder repository;

    public final MutableBooleanState loadingState;
    public QrAndBarCodeScreenVM(DepositDataHolder repository) {
        this.repository = repository;

        // Starts with no value instead of false.
        loadingState = p0_2.a(null);
    }
}
