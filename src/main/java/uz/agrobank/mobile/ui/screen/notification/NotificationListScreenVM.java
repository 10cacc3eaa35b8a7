package uz.agrobank.mobile.ui.screen.notification;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import app.notification.NotificationComponentHolder;

import remote.RemoteDataSource;

import uz.agrobank.mobile.newDataModel.notification.News;

import y1.w1;

import y8.b_2;
import y8.i_2;

import result.Result;

import z8.b1_2;
import z8.o0_2;

import signing.f_2;

public final class NotificationListScreenVM extends ViewModel {
    public final NotificationComponentHolder newsRepository;
    public final RemoteDataSource userRepository;
    public final MutableLiveData<Result<JsonObject>> notificationsList;
    public final MutableLiveData<Result<JsonObject>> notificationsDetails;
    public final MutableLiveData<Result<JsonObject>> notificationsStatus;
    public final MutableLiveData<w1<News>> newsPagingData;
    public final b1_2 tabIndexState;
    public final o0_2 tabIndexFlow;
    public final b_2 refreshEvents;

    public NotificationListScreenVM(NotificationComponentHolder newsRepository, RemoteDataSource userRepository) {
        super();
        this.newsRepository = newsRepository;
        this.userRepository = userRepository;
        // created but not kept
        new MutableLiveData<>();
        this.notificationsList = new MutableLiveData<>();
        this.notificationsDetails = new MutableLiveData<>();
        this.notificationsStatus = new MutableLiveData<>();
        // This is given an explicit null value, unlike the other holders, so observers receive
        // null at once rather than waiting for the first post.
        this.newsPagingData = new MutableLiveData<>(null);
        // The tab index starts at 0, and tabIndexFlow is built from this same state.
        this.tabIndexState = p0_2.a(0);
        this.tabIndexFlow = f_2.e(this.tabIndexState);
        this.refreshEvents = i_2.a(1, null, 6);
    }
}
