/*
 * Drives the cards screen. The constructor builds empty LiveData results for card, balance and
 * action requests, single-slot event channels and shared flows, and a selected index that starts
 * at 0. getInternalMonitoring builds a pager over a card's monitoring history and collects it in
 * the ViewModel scope, posting each page to internalMonitoring. It cancels any earlier collection
 * first, so only the latest card's pages arrive. sendRequest launches a separate task with this
 * ViewModel as its target, so that task can write results back into these fields.
 */
package uz.agrobank.mobile.ui.screen.mycard;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import mycard.CardHandler;
import mycard.SendRequestContinuation;
import app.mycard.CardsRepository;
import app.mycard.UserCardCvvSmsTask;

import app.error2.Result2;

import app.contributions.ContributionsRequestService;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

import androidx.paging.PagingConfig;

import androidx.paging.PagingData;
import androidx.paging.Pager;



import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;



import monitoring.MonitoringItem;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class MyCardsScreenVM extends ViewModel {
    /**
     * The collection started by the last getInternalMonitoring call. It is null until the first
     * call and is replaced by each later call after the previous one is cancelled.
     */
    public Job monitoringJob;
    public final ContributionsRequestService contributionsRepository;
    public final CardsRepository cardService;
    public final MutableLiveData<Result2<?>> cardsResult;
    public final MutableLiveData<Result2<?>> balanceResult;
    /** The card sheet's results: notifications, favourite, settings, block and the CVV SMS. */
    public final MutableLiveData<Result2<?>> cardDetailsResult = new MutableLiveData<>();
    public final MutableLiveData<Result2<?>> limitsResult = new MutableLiveData<>();
    public final MutableLiveData<Result2<?>> settingsResult = new MutableLiveData<>();
    public final MutableLiveData<Result2<?>> historyResult = new MutableLiveData<>();
    public final MutableLiveData<Result2<?>> statusResult = new MutableLiveData<>();
    /** The card sheet's events: the Visa alias page (eventsFlow) and the CVV request (actionsFlow). */
    public final MutableSharedFlow<Result2<?>> eventsFlow = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /**
     * Both flows replay nothing and buffer one value with DROP_OLDEST, so emitting never suspends.
     * With no subscriber the value is lost, and a slow subscriber sees only the newest of several
     * quick emissions.
     */
    public final MutableSharedFlow<Result2<?>> actionsFlow = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    public final MutableLiveData<Result2<JsonObject>> blockResult;
    public final MutableLiveData<Result2<JsonObject>> unblockResult;
    public final MutableLiveData<Result2<JsonObject>> deleteResult;
    public final MutableLiveData<Result2<JsonObject>> mainCardResult;
    public final MutableLiveData<Result2<JsonObject>> requestResult;
    public final MutableLiveData<PagingData<MonitoringItem>> internalMonitoring;
    public final Channel cardEvents;
    public final Channel errorEvents;
    public final MutableStateFlow selectedIndex;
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
        new MutableLiveData();
        // Each channel buffers one event and suspends the next sender until a receiver takes it.
        // Events sent while nobody collects therefore wait rather than being dropped, unlike with
        // the shared flows.
        cardEvents = ChannelKt.Channel(1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        errorEvents = ChannelKt.Channel(1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        selectedIndex = StateFlowKt.MutableStateFlow(0);
        // selectedIndexState is a read-only view, so outside code observes the index and only
        // writes through selectedIndex change it.
        selectedIndexState = FlowKt.asStateFlow(selectedIndex);
        navigationEvents = ChannelKt.Channel(1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    public final void getInternalMonitoring(Context context, String cardId) {
        // Stop collecting the previous monitoring pages before starting a new collection
        Job job = this.monitoringJob;
        // Null on the first call, so there is nothing to cancel.
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        CardsRepository service = cardService;
        // Pages of 10 items; other paging settings keep their defaults.
        PagingConfig config = new PagingConfig(10);
        // The pager calls this factory for a fresh paging source bound to this context and card
        // id.
        SendRequestContinuation sourceFactory = new SendRequestContinuation(service, context, cardId);
        Pager pager = new Pager<>(config, null, sourceFactory);
        // The pager's flow passes through CardHandler, and its output is what the collector below
        // receives.
        CardHandler mapped = new CardHandler(pager.getFlow());
        // Posts every page emitted by the pager to internalMonitoring
        @DebugMetadata(c = "uz.agrobank.mobile.ui.screen.mycard.MyCardsScreenVM$getInternalMonitoring$1", f = "MyCardsScreenVM.kt", l = {}, m = "invokeSuspend")
        final class MonitoringCollector extends SuspendLambda implements Function2<Object, Object, Object> {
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
                return ((MonitoringCollector) (Object) create((PagingData) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                // Rethrows if the coroutine was resumed with a failure instead of running the
                // body.
                kotlin.ResultKt.throwOnFailure(o);
                PagingData data = (PagingData) pagingData;
                // setValue needs the main thread; viewModelScope runs on the main dispatcher.
                MyCardsScreenVM.this.internalMonitoring.setValue(data);
                return Unit.INSTANCE;
            }
        }
        MonitoringCollector collector = new MonitoringCollector(null);
        // onEach runs the collector for each page, and launchIn starts collecting in
        // viewModelScope. The job is kept so the next call can cancel it; clearing the ViewModel
        // also cancels it.
        this.monitoringJob = FlowKt.launchIn(FlowKt.onEach(mapped, collector), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Launches a UserCardCvvSmsTask with this ViewModel, the fixed string "S7", the card id and
     * the body. The job is not kept, so repeated calls run side by side until the scope is
     * cancelled.
     */
    public final void sendRequest(String cardId, JsonObject object) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UserCardCvvSmsTask(this, "S7", cardId, object, null));
    }
}
