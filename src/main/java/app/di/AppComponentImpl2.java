/*
 * Holds the retained-scope bindings as 21 providers, each created in the constructor as a
 * DoubleCheck over an InstanceProvider tagged with an index from 0 to 20. Nothing is built until a
 * provider's get runs. DoubleCheck then calls InstanceProvider.get once, caches the result and
 * returns that same instance on every later call. InstanceProvider.get picks what to build by its
 * index, pulling shared dependencies from the AppComponent and, for indices 1 to 19, a new
 * RemoteDataSource from createRemoteDataSource. getActivityRetainedLifecycle reads index 0, and
 * activityComponentBuilder hands both components on to the next builder.
 */
package app.di;

import addcard.sms.StateHolder;
import app.api.ApiHolder;
import app.atm2.BankomatRepository;
import app.card3.CardHolder;
import app.documents.DocumentHolder;
import app.hilt.p2p.P2PRequestHolder;
import app.humo.cards.ListCardScreenRepository;
import app.mapper.ModelMapper;
import app.mapping.ResponseMapper;
import app.passportdata.PassportRepositoryHolder;
import app.payment.PaymentRepository;
import app.pin.PinCodeModule;
import app.profile.main.ProfilMainRepository;
import app.regphone.RegPhoneRepository;
import app.ui.addcard.CardInfoHolder;
import fragment.hilt.FragmentRepository;
import p2p.P2PCardAndPhoneScreenRepository;
import card.CardRepository;
import lostpassword.coroutines.LostPasswordRepository;
import app.remote.RemoteDataSource;
import ui.mainpassword.WrapperHolder;
import ui.search.SearchRepository;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class AppComponentImpl2 extends ActivityComponentBase {
    /**
     * Parent component whose fields, such as userDao, localStorage and the service providers,
     * supply every dependency read below.
     */
    public final AppComponent appComponent;
    /**
     * Always this same instance; it is passed to each InstanceProvider and builder so they can
     * reach these providers.
     */
    public final AppComponentImpl2 appComponentImpl;
    /**
     * Raw Provider, unlike the others; getActivityRetainedLifecycle casts its result, which works
     * because index 0 builds a RetainedLifecycleImpl.
     */
    public Provider lifecycleProvider;
    public Provider<ProfilMainRepository> profileMainRepositoryProvider;
    public Provider<FragmentRepository> fragmentRepositoryProvider;
    public Provider<StateHolder> stateHolderProvider;
    public Provider<CardInfoHolder> cardInfoHolderProvider;
    public Provider<BankomatRepository> bankomatRepositoryProvider;
    public Provider<PinCodeModule> pinCodeModuleProvider;
    public Provider<DocumentHolder> documentHolderProvider;
    public Provider<app.credit.repayment.ComponentHolder> repaymentComponentHolderProvider;
    public Provider<ListCardScreenRepository> listCardScreenRepositoryProvider;
    public Provider<RegPhoneRepository> regPhoneRepositoryProvider;
    public Provider<LostPasswordRepository> lostPasswordRepositoryProvider;
    public Provider<WrapperHolder> wrapperHolderProvider;
    public Provider<PaymentRepository> paymentRepositoryProvider;
    public Provider<P2PCardAndPhoneScreenRepository> p2pCardAndPhoneScreenRepositoryProvider;
    public Provider<P2PRequestHolder> p2pRequestHolderProvider;
    public Provider<PassportRepositoryHolder> passportRepositoryHolderProvider;
    public Provider<SearchRepository> searchRepositoryProvider;
    public Provider<ApiHolder> apiHolderProvider;
    public Provider<otp.PartnerDaoHolder> otpComponentHolderProvider;
    public Provider<CardHolder> cardHolderProvider;

    public AppComponentImpl2(AppComponent mainAppComponent) {
        this.appComponentImpl = this;
        this.appComponent = mainAppComponent;
        // Each index below must match the case in InstanceProvider.get that builds the field's
        // type. Because the (T) cast is unchecked, a mismatch shows up only as a
        // ClassCastException where a caller uses the value. The providers receive this before
        // construction ends, which is harmless because none of them is called here and
        // appComponent is already set.
        lifecycleProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 0));
        profileMainRepositoryProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 1));
        fragmentRepositoryProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 2));
        stateHolderProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 3));
        cardInfoHolderProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 4));
        bankomatRepositoryProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 5));
        pinCodeModuleProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 6));
        documentHolderProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 7));
        repaymentComponentHolderProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 8));
        listCardScreenRepositoryProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 9));
        regPhoneRepositoryProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 10));
        lostPasswordRepositoryProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 11));
        wrapperHolderProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 12));
        paymentRepositoryProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 13));
        p2pCardAndPhoneScreenRepositoryProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 14));
        p2pRequestHolderProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 15));
        passportRepositoryHolderProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 16));
        searchRepositoryProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 17));
        apiHolderProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 18));
        otpComponentHolderProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 19));
        cardHolderProvider = DoubleCheck.provider(new InstanceProvider<>(mainAppComponent, this, 20));
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The first call creates and caches the lifecycle object, so every call on this component
        // returns the same one.
        return (dagger.hilt.android.ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Gives the activity builder both the application component and this retained component;
        // each call makes a new builder.
        return new ActivityComponentBuilder(this.appComponent, this.appComponentImpl);
    }

    // Creates the instance bound to the provider's index.
    public static final class InstanceProvider<T> implements Provider<T> {
        public final AppComponent appC;
        public final AppComponentImpl2 appComponentImpl;
        /**
         * Selects the case in get; valid values are 0 to 20, and anything else reaches the
         * AssertionError.
         */
        public final int providerId;

        public InstanceProvider(AppComponent mainAppComponent, AppComponentImpl2 appComponent, int providerId2) {
            this.appC = mainAppComponent;
            this.appComponentImpl = appComponent;
            this.providerId = providerId2;
        }

        @Override
        public final T get() {
            // No caching happens here: every call builds a new object, so the single-instance
            // behaviour comes entirely from the DoubleCheck wrapper set up in the constructor.
            switch (this.providerId) {
                case 0:
                    return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
                case 1:
                    // For example, index 1 calls createRemoteDataSource, which builds a fresh
                    // RemoteDataSource and RetrofitClient, so this repository does not share its
                    // data source with those built under other indices.
                    return (T) new ProfilMainRepository(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl));
                case 2:
                    // Besides the data source, this repository takes userDao from the application
                    // component, as indices 11, 13, 14 and 20 also do.
                    return (T) new FragmentRepository(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl), this.appC.userDao.get());
                case 3:
                    return (T) new StateHolder(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl));
                case 4:
                    return (T) new CardInfoHolder(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl));
                case 5:
                    // Takes the most arguments of any case: a data source, two DAOs from appC, and
                    // four mapper objects created new for this repository and not reused by any
                    // other case.
                    return (T) new BankomatRepository(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl), this.appC.transferDao.get(), this.appC.paymentDao.get(), new ModelMapper(11), new ModelMapper(12), new ResponseMapper(8), new ResponseMapper(9));
                case 6:
                    return (T) new PinCodeModule(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl));
                case 7:
                    return (T) new DocumentHolder(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl), new ResponseMapper(11));
                case 8:
                    return (T) new app.credit.repayment.ComponentHolder(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl));
                case 9:
                    return (T) new ListCardScreenRepository(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl), this.appC.loanRepository.get());
                case 10:
                    return (T) new RegPhoneRepository(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl), this.appC.notificationRepository.get(), new ModelMapper(13), new ResponseMapper(10));
                case 11:
                    return (T) new LostPasswordRepository(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl), this.appC.userDao.get());
                case 12:
                    return (T) new WrapperHolder(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl));
                case 13:
                    return (T) new PaymentRepository(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl), this.appC.velvitroRepository.get(), this.appC.userDao.get(), this.appC.insuranceRepository.get());
                case 14:
                    return (T) new P2PCardAndPhoneScreenRepository(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl), this.appC.showCaseDao.get(), this.appC.userDao.get());
                case 15:
                    return (T) new P2PRequestHolder(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl));
                case 16:
                    return (T) new PassportRepositoryHolder(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl));
                case 17:
                    return (T) new SearchRepository(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl), this.appC.showCaseConfig.get());
                case 18:
                    return (T) new ApiHolder(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl));
                case 19:
                    return (T) new otp.PartnerDaoHolder(AppComponentImpl2.createRemoteDataSource(this.appComponentImpl));
                case 20:
                    // Apart from index 0, this is the only case with no remote data source:
                    // CardHolder wraps a CardRepository built directly over userDao.
                    return (T) new CardHolder(new CardRepository(this.appC.userDao.get()));
                default:
                    // Reached only for an index outside 0 to 20, and the error carries the bad
                    // index.
                    throw new AssertionError(this.providerId);
            }
        }
    }

    /**
     * Builds a new RemoteDataSource on every call, over a new RetrofitClient and the service
     * objects held by the application component. The base URL is read from localStorage at this
     * moment and passed on as a string. A repository therefore keeps the URL that was stored when
     * it was first requested, and once DoubleCheck caches that repository, later changes to the
     * stored URL do not reach it.
     */
    public static RemoteDataSource createRemoteDataSource(AppComponentImpl2 appComponentImpl) {
        AppComponent appComponent = appComponentImpl.appComponent;
        return new RemoteDataSource(new http.RetrofitClient(appComponent.localStorage.get().getBaseUrl(), appComponent.httpClient.get()), appComponent.p2pService.get(), appComponent.cardService.get(), appComponent.myIdService.get(), appComponent.chatService.get(), appComponent.noSignService.get(), appComponent.myHomeService.get(), appComponent.eService.get(), appComponent.myAutoService.get(), appComponent.paymentService.get(), appComponent.settingService.get(), appComponent.depositService.get(), appComponent.registerService.get(), appComponent.showCaseService.get(), appComponent.velvitroService.get(), appComponent.insuranceService.get(), appComponent.conversionService.get(), appComponent.spotPaymentService.get(), appComponent.virtualCardService.get(), appComponent.syvaZaService.get(), appComponent.notificationService.get());
    }
}
