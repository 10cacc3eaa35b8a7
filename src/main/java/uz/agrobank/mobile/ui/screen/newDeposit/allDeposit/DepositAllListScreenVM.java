package uz.agrobank.mobile.ui.screen.newDeposit.allDeposit;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModel;

import app.faq.FaqDependencies;

import signing.FlowBuilders;

import flow.MutableBooleanState;
import flow.StateFlow;

/**
 * Starts with no deposit selected and tab 0 selected; selectedTab is a read-only view of
 * mutableSelectedTab.
 */
public final class DepositAllListScreenVM extends ViewModel {
    public final FaqDependencies faqRepository;
    public final MutableBooleanState selectedDeposit;
    public final MutableBooleanState mutableSelectedTab;
    public final StateFlow selectedTab;
    public DepositAllListScreenVM(FaqDependencies faqRepository) {
        this.faqRepository = faqRepository;
        Object value = null;
        selectedDeposit = p0_2.a(value);
        mutableSelectedTab = p0_2.a(0);
        selectedTab = FlowBuilders.asStateFlow(mutableSelectedTab);
    }
}
