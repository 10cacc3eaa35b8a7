package uz.agrobank.mobile.ui.screen.payment.payment_success_check;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import app.contributions.ContributionsRequestService;

import app.error2.Result2;

import response.ResponseCheck;

import channels.EventChannel;
import channels.EventChannels;

public final class SuccessCheckVM extends ViewModel {

    public final ContributionsRequestService repository;

    /**
     * Empty until a result is posted, so observers receive nothing at first.
     */
    public final b0_2<Result2<ResponseCheck>> _resultState;

    public final EventChannel events;

    public SuccessCheckVM(ContributionsRequestService repository) {
        this.repository = repository;

        _resultState = new b0_2<>();
        // Events go to the screen separately from the result state.
        events = EventChannels.create(1, null, 6);
    }
}
