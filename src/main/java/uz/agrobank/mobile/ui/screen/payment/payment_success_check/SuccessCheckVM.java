/*
 * ViewModel for the payment success check: it holds the contributions service, the check result as
 * LiveData, and a replaying event flow.
 */
package uz.agrobank.mobile.ui.screen.payment.payment_success_check;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.contributions.ContributionsRequestService;

import app.error2.Result2;

import response.ResponseCheck;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class SuccessCheckVM extends ViewModel {

    public final ContributionsRequestService repository;

    /**
     * Created without a value, so observers get nothing until a Result2 is posted, which is
     * different from posting null.
     */
    public final MutableLiveData<Result2<ResponseCheck>> _resultState;

    public final MutableSharedFlow<Object> events;

    public SuccessCheckVM(ContributionsRequestService repository) {
        this.repository = repository;

        _resultState = new MutableLiveData<>();
        // Replays the last event to new collectors; emitters suspend while a subscriber is still
        // behind.
        events = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    }
}
