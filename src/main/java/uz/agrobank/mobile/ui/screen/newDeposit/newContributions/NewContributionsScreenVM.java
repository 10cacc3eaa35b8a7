package uz.agrobank.mobile.ui.screen.newDeposit.newContributions;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModel;

import app.contributions.ContributionsRequestService;

import signing.f_2;

import z8.b1_2;
import z8.o0_2;

public final class NewContributionsScreenVM extends ViewModel {
    public final b1_2 contributionsState;
    public final ContributionsRequestService useCase;

    /**
     * The contributions state is built with a null argument, so consumers must handle null before
     * the first load.
     */
    public NewContributionsScreenVM(ContributionsRequestService useCase) {
        super();
        this.useCase = useCase;
        this.contributionsState = p0_2.a(null);
    }

    /**
     * Each call builds a new wrapper with f_2.e around the same contributions state.
     */
    public final o0_2 contributionsFlow() {
        return f_2.e(this.contributionsState);
    }
}
