package uz.agrobank.mobile.ui.screen.mycard;

import android.content.Context;

import androidx.activity.q_2;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import mycard.CardHandler;
import mycard.SendRequestContinuation;
import app.mycard.CardsRepository;
import app.mycard.UserCardCvvSmsTask;

import app.error2.Result2;

import app.contributions.ContributionsRequestService;

import lambdas.DebugMetadata;
import lambdas.SuspendLambda;

import functions.Function2;

import app.mapping.CoroutineScopeLauncher;
import coroutines.Job;
import coroutines.LaunchedJob;

import paging.FactoryWrapper;
import paging.PageConfig;
import paging.PageData;
import paging.Pager;
import paging.SuspendingFactoryWrapper;
import paging.SuspendingSourceFactory;

import channels.Channel;
import channels.ChannelFactory;

import flow.MutableBooleanState;
import flow.OnEachFlow;
import flow.StateFlow;

import signing.FlowBuilders;

import monitoring.MonitoringItem;

import continuations.Continuation;

import core.Unit;

/**
 * Holds card list, action results and monitoring pages; every result LiveData starts with no
 * value.
 */
public final class MyCardsScreenVM extends ViewModel {
    public LaunchedJob monitoringJob;
    public final ContributionsRequestService contributionsRepository;
    public final CardsRepository cardService;
    public final MutableLiveData<Result2<JsonObject>> cardsResult;
    public final MutableLiveData<Result2<JsonObject>> balanceResult;
    public final MutableLiveData<Result2<JsonObject>> blockResult;
    public final MutableLiveData<Result2<JsonObject>> unblockResult;
    public final MutableLiveData<Result2<JsonObject>> deleteResult;
    public final MutableLiveData<Result2<JsonObject>> mainCardResult;
    public final MutableLiveData<Result2<JsonObject>> requestResult;
    public final MutableLiveData<PageData<MonitoringItem>> internalMonitoring;
    public final Channel cardEvents;
    public final Channel errorEvents;
    public final MutableBooleanState selectedIndex;
    public final StateFlow selectedIndexState;
    public final Channel navigationEvents;
    public MyCardsScreenVM(ContributionsRequestService contributionsRepository, CardsRepository cardService) {
        this.contributionsRepository = contributionsRepository;
        this.cardService = cardService;
        cardsResult = new MutableLiveData();
        balanceResult = new MutableLiveData();
        blockResult = new MutableLiveData();
        unblockResult = new MutableLiveData();
        deleteResult = new MutableLiveData();
        mainCardResult = new MutableLiveData();
        requestResult = new MutableLiveData();
        internalMonitoring = new MutableLiveData();
        // This LiveData is stored in no field and is unreachable after construction.
        new MutableLiveData();
        // The three event channels are built with the same arguments, so card, error and
        // navigation events behave alike.
        cardEvents = ChannelFactory.create(1, null, 6);
        errorEvents = ChannelFactory.create(1, null, 6);
        // The selected index starts at 0, so the first card is selected before any user choice.
        selectedIndex = p0_2.a(0);
        selectedIndexState = FlowBuilders.asStateFlow(selectedIndex);
        navigationEvents = ChannelFactory.create(1, null, 6);
    }

    /**
     * Each call replaces the monitoring stream, so only the latest cardId's pages reach
     * internalMonitoring.
     */
    public final void getInternalMonitoring(Context context, String cardId) {
        // Stop collecting the previous monitoring pages before starting a new collection
        Job job = this.monitoringJob;
        if (job != null) {
            job.cancel(null);
        }
        CardsRepository service = cardService;
        // Page settings are fixed here, so every card's monitoring uses the same paging.
        PageConfig config = new PageConfig(10, 58);
        SendRequestContinuation sourceFactory = new SendRequestContinuation(service, context, cardId);
        // The source factory is wrapped according to whether it is a SuspendingSourceFactory, so
        // the Pager always gets one factory type.
        Pager pager = new Pager<>((Object) sourceFactory instanceof SuspendingSourceFactory ? new SuspendingFactoryWrapper(sourceFactory) : new FactoryWrapper(sourceFactory, null), null, config);
        CardHandler mapped = new CardHandler(pager.flow);
        // Posts every page emitted by the pager to internalMonitoring
        @DebugMetadata(c = "uz.agrobank.mobile.ui.screen.mycard.MyCardsScreenVM$getInternalMonitoring$1", f = "MyCardsScreenVM.kt", l = {}, m = "invokeSuspend")
        final class MonitoringCollector extends SuspendLambda implements Function2 {
            public Object pagingData;

            public MonitoringCollector(Continuation<? super MonitoringCollector> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                MonitoringCollector collector = new MonitoringCollector((Continuation) completion);
                collector.pagingData = value;
                return (Continuation<Unit>) (Continuation) collector;
            }

            @Override
            public final Object invoke(Object o, Object o1) {
                return ((MonitoringCollector) (Object) create((PageData) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                androidx.constraintlayout.widget.i_2.X(o);
                PageData data = (PageData) pagingData;
                MyCardsScreenVM.this.internalMonitoring.k(data);
                return Unit.INSTANCE;
            }
        }
        MonitoringCollector collector = new MonitoringCollector(null);
        // The job is kept so the next call can cancel it; it is launched in this view model's
        // scope.
        this.monitoringJob = FlowBuilders.launchIn(new OnEachFlow(collector, mapped), q_2.p(this));
    }

    public final void sendRequest(String cardId, JsonObject object) {
        // The literal "S7" goes to the task unchanged along with the card id and request body.
        CoroutineScopeLauncher.launch(q_2.p(this), null, 0, new UserCardCvvSmsTask(this, "S7", cardId, object, null), 3);
    }
}
