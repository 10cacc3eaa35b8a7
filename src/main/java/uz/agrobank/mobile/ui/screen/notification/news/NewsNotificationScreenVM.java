package uz.agrobank.mobile.ui.screen.notification.news;

import androidx.fragment.app.ViewModelHolder;
import androidx.lifecycle.ViewModel;

import deposit.DepositDataHolder;

import flow.EventFlow;
import flow.FlowUtil;

import state.MutableBooleanState;

/**
 * View model for the news notification screen; it holds the repository, a boolean state and an
 * event flow created at construction.
 */
public final class NewsNotificationScreenVM extends ViewModel {
    public final DepositDataHolder repository;
    public final MutableBooleanState newsState;
    public final EventFlow events;

    public NewsNotificationScreenVM(DepositDataHolder depositDataHolder) {
        this.repository = depositDataHolder;
        this.newsState = ViewModelHolder.a(null);
        // The flow is built once here and shared by every collector of this view model.
        this.events = FlowUtil.a(1, null, 6);
    }
}
