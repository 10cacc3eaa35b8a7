/*
 * Holds the notification screen's state from two sources, a NotificationComponentHolder and a
 * RemoteDataSource. Raw JSON results for the list, details and status, typed user-news and
 * all-news results, and paged news each sit in their own LiveData. The selected tab is a state
 * flow that starts at 0 and is exposed read-only through tabIndexFlow, and refresh requests go
 * through a one-element channel.
 */
package uz.agrobank.mobile.ui.screen.notification;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import app.notification.NotificationComponentHolder;

import app.remote.RemoteDataSource;

import uz.agrobank.mobile.newDataModel.notification.News;
import uz.agrobank.mobile.newDataModel.notification.NotificationDataModel;
import uz.agrobank.mobile.newDataModel.notification.user.UserNewsDataModel;

import androidx.paging.PagingData;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import app.error2.Result2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

public final class NotificationListScreenVM extends ViewModel {
    public final NotificationComponentHolder newsRepository;
    public final RemoteDataSource userRepository;
    public final MutableLiveData<Result2<JsonObject>> notificationsList;
    public final MutableLiveData<Result2<JsonObject>> notificationsDetails;
    public final MutableLiveData<Result2<JsonObject>> notificationsStatus;
    public final MutableLiveData<PagingData<News>> newsPagingData;
    /**
     * Starts at 0; StateFlow drops a value equal to the current one, so setting the same tab again
     * sends collectors nothing.
     */
    public final MutableStateFlow<Integer> tabIndexState;
    public final StateFlow<Integer> tabIndexFlow;
    public final Channel<Object> refreshEvents;
    /** The user's notifications (GetNewsListCall) and a page of the bank's news (GetPagingNotificationCall), as answered. */
    public final MutableLiveData<Result2<UserNewsDataModel>> userNews = new MutableLiveData<>();
    /**
     * Like userNews, allNews starts with no value, so observers hear nothing until a result is
     * set.
     */
    public final MutableLiveData<Result2<NotificationDataModel>> allNews = new MutableLiveData<>();

    public NotificationListScreenVM(NotificationComponentHolder newsRepository, RemoteDataSource userRepository) {
        super();
        this.newsRepository = newsRepository;
        this.userRepository = userRepository;
        // created but not kept
        new MutableLiveData<>();
        this.notificationsList = new MutableLiveData<>();
        this.notificationsDetails = new MutableLiveData<>();
        this.notificationsStatus = new MutableLiveData<>();
        // Passing null sets an initial value, unlike the other LiveData here, so a new observer
        // gets an immediate callback with null and must handle it before any paged data arrives.
        this.newsPagingData = new MutableLiveData<>(null);
        this.tabIndexState = StateFlowKt.MutableStateFlow(0);
        // tabIndexFlow reads through to tabIndexState, so it always shows the tab set there but
        // gives callers no way to change it.
        this.tabIndexFlow = FlowKt.asStateFlow(this.tabIndexState);
        // One refresh request can wait in the buffer; a second send suspends until a receiver
        // takes the first, so requests are not lost.
        this.refreshEvents = ChannelKt.Channel(1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }
}
