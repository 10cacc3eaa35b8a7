/*
 * Keeps a ContributionsRequestService, a contributions state flow that starts at null, and a
 * LiveData for product details. contributionsFlow hands out a read-only view of that state, so
 * collectors follow every value written to contributionsState but cannot write to it.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.newContributions;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;

import app.contributions.ContributionsRequestService;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class NewContributionsScreenVM extends ViewModel {
    public final MutableStateFlow contributionsState;
    public final ContributionsRequestService useCase;
    /** A deposit product's details (its code, title, currency, info, offer) that app/deposit/accept2/ScreenClickListener kind 4 opens the conditions with. */
    public final androidx.lifecycle.MutableLiveData<Object> velvitroLiveData = new androidx.lifecycle.MutableLiveData<>();

    public NewContributionsScreenVM(ContributionsRequestService useCase) {
        super();
        this.useCase = useCase;
        this.contributionsState = StateFlowKt.MutableStateFlow(null);
    }

    public final StateFlow contributionsFlow() {
        // asStateFlow wraps contributionsState, so the returned flow always shows its current
        // value while lacking setValue.
        return FlowKt.asStateFlow(this.contributionsState);
    }
}
