/*
 * Keeps the deposit list screen's selection state next to the deposits result. The chosen deposit
 * starts as null. The selected tab starts at 0 and is exposed read-only.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.allDeposit;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;

import app.faq.FaqDependencies;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class DepositAllListScreenVM extends ViewModel {
    public final FaqDependencies faqRepository;
    public final MutableStateFlow selectedDeposit;
    public final MutableStateFlow mutableSelectedTab;
    public final StateFlow selectedTab;
    /** The loading state, then the user's open deposits (v1/deposit/myDepositList). */
    public final androidx.lifecycle.MutableLiveData<app.error2.Result2<uz.agrobank.mobile.newDataModel.deposit.allMyDeposit.AllMyDepositListModel>> deposits = new androidx.lifecycle.MutableLiveData<>();
    public DepositAllListScreenVM(FaqDependencies faqRepository) {
        this.faqRepository = faqRepository;
        Object value = null;
        selectedDeposit = StateFlowKt.MutableStateFlow(value);
        mutableSelectedTab = StateFlowKt.MutableStateFlow(0);
        // selectedTab is a read-only view of mutableSelectedTab. The screen collects it, and
        // changes go through the mutable flow.
        selectedTab = FlowKt.asStateFlow(mutableSelectedTab);
    }
}
