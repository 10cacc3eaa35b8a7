/*
 * Builds the app's object graph by hand in the shape of a Hilt component. Each field holds a
 * Provider keyed by an integer id, and SwitchingProvider.get builds the object for that id,
 * fetching its dependencies back through the component's other provider fields. Data flows from
 * the application context to preferences, interceptors and two OkHttp clients, and then to two
 * Retrofit instances and the service interfaces they create. createRepositories bundles those
 * services into a RemoteDataSource for the remote repositories, while local repositories take DAOs
 * read from two Room databases held in static instances. Repository providers are wrapped in
 * DoubleCheck, so each repository is built once on first use and shared after that.
 */
package app.di

import android.content.Context
import app.atm.AtmDao
import app.network.cards.CardApi as CardService
import data.cardbin.CardBinDao
import payment.dao.CategoryDao
import payment.dao.PartnerDao
import app.catalog.CategoryRepository
import app.transactions.HistoryLocalSource
import app.catalog.CategoryRepository as CategoryRepositoryImpl
import app.catalog.PartnerRepository as HistoryLocalSourceImpl
import chat.ChatApi as ChatService
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import app.auth.AppUtils
import conversion.api.ConversionApi as ConversionService
import conversiondb.ConversionDao
import app.data.deposit.DepositApi as DepositService
import app.payment.session.EEService as EService
import app.filial.FilialDao
import header.HeaderInterceptor
import header.NoSignHeaderInterceptor
import historylist.HistoryDao
import app.history.HistoryDataSource
import app.history.HistoryMonthDao
import app.history.TransactionDao
import app.torvino.db.TorviNoDao
import insurance.api.InsuranceApi as InsuranceService
import interceptor.NetworkInterceptor
import interceptor.TokenInterceptor
import repository.ItemRepository
import itemimpl.ItemRepositoryImpl
import support.SupportRepositoryImpl as ListRepositoryImpl
import repository2.ListRepository
import app.card.repository.CardRepository as LoanRepository
import card.CardRepository as LoanRepositoryImpl
import dao.AgroCourseDao as AddressDao
import dao.PaymentLastOperationDao as BranchDao
import dao.P2pLastOperationDao as DocumentDao
import dao.CbCourseDao as ProfileDao
import bankservice.BankServiceDao as SettingsDao
import search.ActivationState as ShowCaseConfig
import dao.P2pReceiverDao as ShowCaseDao
import app.local.DepositLocalDataSource
import app.local.InsuranceLocalDataSource
import app.local.VelvitroLocalDataSource as MyIdLocalDataSource
import app.local.VirtualCardLocalDataSource
import localsourceimpl.DepositLocalDataSourceImpl
import localsourceimpl.InsuranceLocalDataSourceImpl
import localsourceimpl.VelvitroLocalDataSourceImpl as MyIdLocalDataSourceImpl
import data.showcase.ShowcaseVirtualLocalDSImpl as VirtualCardLocalDataSourceImpl
import app.mapper.ModelMapper
import app.mapping.ResponseMapper
import velvitro.VelvitroApi as VelvitroService
import app.myauto.network.MyAutoApi as MyAutoService
import myautodb.MyAutoDao
import api.MyHomeApi as MyHomeService
import myid.IdApi as MyIdService
import app.remote.RemoteDataSource
import app.data.NewsSource
import newsimpl.NewsSourceImpl
import app.api2.AuthApi as NoSignService
import app.notification.api.NotificationApi as NotificationService
import syvaza.SyvaZaApi as SyvaZaService
import app.p2p.api.P2pApi as P2pService
import app.network2.PaymentApi as PaymentService
import app.prefs2.AppPreferences
import app.prefs2.SecurePrefs
import queue.QueueDao
import queuedata.QueueRepository
import queueimpl.QueueRepositoryImpl
import auth.service.AuthApi as RegisterService
import remote.RemoteService
import app.syvaza.RemoteFlowFactory as RemoteServiceImpl
import app.repository.RemoteDataSource as RemoteSessionDataSource
import app.history4.HistoryRepository as RemoteSessionDataSourceImpl
import repository.CardInfoRepository
import repository.CardRepository
import repository.ContactRepository
import repository.DepositRepository
import repositoryimpl.CardInfoRepositoryImpl
import repositoryimpl.CardRepositoryImpl
import repositoryimpl.ContactRepositoryImpl
import repositoryimpl.DepositRepositoryImpl
import app.api.request.RequestApi
import requestimpl.RequestApiImpl
import lastsearch.LastSearchDao
import search.ActivationState
import app.showcase.dao.ComponentBase as EDao
import deposit.DepositDao as MyHomeDao
import app.showcase.dao.ActivityComponent as MyIdDao
import app.showcase.dao.VirtualCardDao
import app.settings.api.SettingsApi as SettingService
import app.valvoro.ValvoroApi as ShowCaseService
import api.spotpayment.SpotPaymentApi as SpotPaymentService
import app.support2.SupportDao
import app.data.card.UserCardDao
import uz.agrobank.mobile.R
import uz.agrobank.mobile.app.App
import uz.agrobank.mobile.db.room.AgroRoomDatabase
import uz.agrobank.mobile.db.room.AgroSecondDatabase
import virtualcard.VirtualCardService
import webview.WebViewProvider
import app.widget.WidgetRepository
import widgetimpl.WidgetRepositoryImpl
import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import dagger.internal.DoubleCheck
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Root holder for every provider below. contextModule is the only constructor argument the shown
 * code reads; it supplies the application Context for preferences, WebViewProvider, the
 * interceptors, Chucker and both Room builders.
 */
class AppComponent constructor(
    val contextModule: ApplicationContextModule,
    val networkModule: ModelMapper,
    val utilsModule: ModelMapper
) : ServiceComponentBase() {
    /**
     * Gives each provider a way back into the component. SwitchingProvider reads the component's
     * fields only inside get, so the order of these field declarations matters only if a value is
     * requested before construction has finished.
     */
    val self: AppComponent = this
    /**
     * The id handed to createPagedSource matches the SwitchingProvider branch that builds the same
     * type. Branch 0 builds a SecurePrefs, which supplies baseUrl to both Retrofit instances and
     * to createRepositories, and is also handed to the interceptors.
     */
    @JvmField var localStorage: Provider<AppPreferences> = AppUtils.createPagedSource(self, 0)
    @JvmField var webViewProvider: Provider<WebViewProvider> = AppUtils.createPagedSource(self, 1)
    /**
     * Branch 2 returns Dispatchers.Main, and branch 7 (requestConfig, below) returns
     * Dispatchers.IO. Only the IO dispatcher is passed on in this file, to NetworkInterceptor.
     */
    @JvmField var apiConfig: Provider<kotlinx.coroutines.CoroutineDispatcher> = AppUtils.createPagedSource(self, 2)
    @JvmField var httpInterceptor: Provider<HttpLoggingInterceptor> = AppUtils.createPagedSource(self, 5)
    /**
     * Ids 6 and 8 build identical Chucker interceptors. Only id 6 is wired into a client, by
     * passing it into the NetworkInterceptor constructor in branch 4.
     */
    @JvmField var chuckerInterceptor: Provider<ChuckerInterceptor> = AppUtils.createPagedSource(self,
        6)
    @JvmField var requestConfig: Provider<kotlinx.coroutines.CoroutineDispatcher> = AppUtils.createPagedSource(self, 7)
    @JvmField var checkInterceptor: Provider<ChuckerInterceptor> = AppUtils.createPagedSource(self,
        8)
    /**
     * The main client (id 4) and its Retrofit (id 3) are declared after the interceptors they
     * consume. Because lookups happen only when get runs, the ids do not need to follow
     * declaration order.
     */
    @JvmField var httpClient: Provider<OkHttpClient> = AppUtils.createPagedSource(self, 4)
    @JvmField var retrofit: Provider<Retrofit> = AppUtils.createPagedSource(self, 3)
    /**
     * Ids 9 to 12 and 16 to 30 are service interfaces created from the main Retrofit (id 3).
     * createRepositories gathers all of them plus noSignService.
     */
    @JvmField var p2pService: Provider<P2pService> = AppUtils.createPagedSource(self, 9)
    @JvmField var cardService: Provider<CardService> = AppUtils.createPagedSource(self, 10)
    @JvmField var myIdService: Provider<MyIdService> = AppUtils.createPagedSource(self, 11)
    @JvmField var chatService: Provider<ChatService> = AppUtils.createPagedSource(self, 12)
    /**
     * The no-sign chain runs backwards by id: client 15 feeds Retrofit 14, which creates service
     * 13.
     */
    @JvmField var noSignHttpClient: Provider<OkHttpClient> = AppUtils.createPagedSource(self, 15)
    @JvmField var noSignRetrofit: Provider<Retrofit> = AppUtils.createPagedSource(self, 14)
    @JvmField var noSignService: Provider<NoSignService> = AppUtils.createPagedSource(self, 13)
    @JvmField var myHomeService: Provider<MyHomeService> = AppUtils.createPagedSource(self, 16)
    @JvmField var eService: Provider<EService> = AppUtils.createPagedSource(self, 17)
    @JvmField var myAutoService: Provider<MyAutoService> = AppUtils.createPagedSource(self, 18)
    @JvmField var paymentService: Provider<PaymentService> = AppUtils.createPagedSource(self, 19)
    @JvmField var settingService: Provider<SettingService> = AppUtils.createPagedSource(self, 20)
    @JvmField var depositService: Provider<DepositService> = AppUtils.createPagedSource(self, 21)
    @JvmField var registerService: Provider<RegisterService> = AppUtils.createPagedSource(self,
        22)
    @JvmField var showCaseService: Provider<ShowCaseService> = AppUtils.createPagedSource(self, 23)
    @JvmField var velvitroService: Provider<VelvitroService> = AppUtils.createPagedSource(self, 24)
    @JvmField var insuranceService: Provider<InsuranceService> = AppUtils.createPagedSource(self, 25)
    @JvmField var conversionService: Provider<ConversionService> = AppUtils.createPagedSource(self, 26)
    @JvmField var spotPaymentService: Provider<SpotPaymentService> = AppUtils.createPagedSource(self, 27)
    @JvmField var virtualCardService: Provider<VirtualCardService> = AppUtils.createPagedSource(self,
        28)
    @JvmField var syvaZaService: Provider<SyvaZaService> = AppUtils.createPagedSource(self, 29)
    @JvmField var notificationService: Provider<NotificationService> = AppUtils.createPagedSource(self,
        30)
    /**
     * Branch 32 opens "database.db". Every DAO provider from here on, except supportDao, reads its
     * DAO from this database.
     */
    @JvmField var agroRoomDatabase: Provider<AgroRoomDatabase> = AppUtils.createPagedSource(self, 32)
    /**
     * Branch 31 returns the database's cardDao property typed as UserCardDao. Both
     * LoanRepositoryImpl and RemoteSessionDataSourceImpl take it.
     */
    @JvmField var userDao: Provider<UserCardDao> = AppUtils.createPagedSource(self, 31)
    @JvmField var accountDao: Provider<CardBinDao> = AppUtils.createPagedSource(self, 33)
    @JvmField var transferDao: Provider<AtmDao> = AppUtils.createPagedSource(self, 34)
    @JvmField var paymentDao: Provider<FilialDao> = AppUtils.createPagedSource(self, 35)
    /**
     * DoubleCheck.provider memoizes its wrapped provider: the first get builds the object under a
     * lock, and later calls return that same instance. Branch 36 wraps a fresh RemoteDataSource in
     * RemoteFlowFactory, imported here as RemoteServiceImpl.
     */
    @JvmField var paymentRepository: Provider<RemoteService> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<RemoteService>(self, 36))
    /**
     * The field is named cardDao but holds the historyDao (id 38), which is the only input to
     * CardRepositoryImpl (id 37).
     */
    @JvmField var cardDao: Provider<HistoryDao> = AppUtils.createPagedSource(self, 38)
    @JvmField var cardRepository: Provider<CardRepository> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<CardRepository>(self, 37))
    @JvmField var historyMonthDao: Provider<HistoryMonthDao> = AppUtils.createPagedSource(self, 40)
    /**
     * Branch 39 feeds CardInfoRepositoryImpl with the historyMonthDao from id 40.
     */
    @JvmField var cardInfoRepository: Provider<CardInfoRepository> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<CardInfoRepository>(self, 39))
    /**
     * LoanRepository and LoanRepositoryImpl are import aliases of two CardRepository types. Branch
     * 41 builds the implementation on the UserCardDao from id 31.
     */
    @JvmField var loanRepository: Provider<LoanRepository> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<LoanRepository>(self, 41))
    @JvmField var torviNoDao: Provider<TorviNoDao> = AppUtils.createPagedSource(self, 42)
    /**
     * Branch 45 reads historyTransactionDao, which ContactRepositoryImpl (id 44) takes as its only
     * input.
     */
    @JvmField var transactionDao: Provider<TransactionDao> = AppUtils.createPagedSource(self, 45)
    @JvmField var contactRepositoryImpl: Provider<ContactRepository> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<ContactRepository>(self, 44))
    /**
     * Named depositDao, this field holds historyMonthTransactionDao typed as HistoryDataSource,
     * which is the input to DepositRepositoryImpl (id 46).
     */
    @JvmField var depositDao: Provider<HistoryDataSource> = AppUtils.createPagedSource(self, 47)
    @JvmField var depositRepository: Provider<DepositRepository> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<DepositRepository>(self, 46))
    /**
     * Branch 43 pulls contactRepositoryImpl and depositRepository through their DoubleCheck
     * providers. The session data source therefore shares those single instances rather than
     * building its own.
     */
    @JvmField var transactionRepository: Provider<RemoteSessionDataSource> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<RemoteSessionDataSource>(self, 43))
    /**
     * Branch 50 opens the separate "database_second.db". Only supportDao (id 49) is read from it
     * here, and that DAO feeds the support repository at id 48.
     */
    @JvmField var agroSecondDatabase: Provider<AgroSecondDatabase> =
        AppUtils.createPagedSource(self, 50)
    @JvmField var notificationDao: Provider<SupportDao> = AppUtils.createPagedSource(self, 49)
    @JvmField var notificationRepository: Provider<ListRepository> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<ListRepository>(self, 48))
    /**
     * These five field types are import aliases: SettingsDao is BankServiceDao, ProfileDao is
     * CbCourseDao, AddressDao is AgroCourseDao, DocumentDao is P2pLastOperationDao and BranchDao
     * is PaymentLastOperationDao. Branches 51 to 55 read the matching database properties.
     */
    @JvmField var settingsDao: Provider<SettingsDao> = AppUtils.createPagedSource(self, 51)
    @JvmField var profileDao: Provider<ProfileDao> = AppUtils.createPagedSource(self, 52)
    @JvmField var addressDao: Provider<AddressDao> = AppUtils.createPagedSource(self, 53)
    @JvmField var documentDao: Provider<DocumentDao> = AppUtils.createPagedSource(self, 54)
    @JvmField var branchDao: Provider<BranchDao> = AppUtils.createPagedSource(self, 55)
    /**
     * queueDao (id 58) feeds QueueRepositoryImpl (id 57). The memoized result is then passed,
     * together with a fresh RemoteDataSource, into WidgetRepositoryImpl (id 56) behind
     * chatRepository.
     */
    @JvmField var queueDao: Provider<QueueDao> = AppUtils.createPagedSource(self, 58)
    @JvmField var queueRepository: Provider<QueueRepository> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<QueueRepository>(self, 57))
    @JvmField var chatRepository: Provider<WidgetRepository> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<WidgetRepository>(self, 56))
    /**
     * MyIdDao is an alias of ActivityComponent, and branch 60 fills it with the database's
     * velvitroDao. It is the input to VelvitroLocalDataSourceImpl (id 59).
     */
    @JvmField var myIdDao: Provider<MyIdDao> = AppUtils.createPagedSource(self, 60)
    @JvmField var myIdLocalDataSource: Provider<MyIdLocalDataSource> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<MyIdLocalDataSource>(self, 59))
    @JvmField var categoryDao: Provider<CategoryDao> = AppUtils.createPagedSource(self, 62)
    /**
     * Despite its name, this field holds the CategoryRepository built by branch 61 from
     * categoryDao (id 62).
     */
    @JvmField var velvitroRepository: Provider<CategoryRepository> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<CategoryRepository>(self, 61))
    @JvmField var insuranceDao: Provider<PartnerDao> = AppUtils.createPagedSource(self, 64)
    /**
     * HistoryLocalSourceImpl is an alias of PartnerRepository. Branch 63 builds it on the
     * partnerDao from id 64, exposed as a HistoryLocalSource of Partner.
     */
    @JvmField var insuranceRepository: Provider<HistoryLocalSource<entity.Partner>> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<HistoryLocalSource<entity.Partner>>(self, 63))
    @JvmField var conversionDao: Provider<ConversionDao> = AppUtils.createPagedSource(self, 66)
    /**
     * Branch 65 wraps conversionDao (id 66) in NewsSourceImpl and exposes it as a NewsSource.
     */
    @JvmField var conversionRepository: Provider<NewsSource> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<NewsSource>(self, 65))
    /**
     * Branch 67 builds RequestApiImpl from its own fresh RemoteDataSource. DoubleCheck ensures
     * that data source is created only once for this field.
     */
    @JvmField var registerRepository: Provider<RequestApi> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<RequestApi>(self, 67))
    /**
     * Both ShowCaseDao and ShowCaseConfig are aliases: ShowCaseDao is P2pReceiverDao (id 68), and
     * ShowCaseConfig is ActivationState, filled from searchWordDao (id 69).
     */
    @JvmField var showCaseDao: Provider<ShowCaseDao> = AppUtils.createPagedSource(self, 68)
    @JvmField var showCaseConfig: Provider<ShowCaseConfig> = AppUtils.createPagedSource(self, 69)
    @JvmField var virtualCardDao: Provider<LastSearchDao> = AppUtils.createPagedSource(self, 70)
    /** The search screen's stored search words (AgroRoomDatabase.searchWordDao). */
    @JvmField var searchRepository: Provider<ActivationState> = AppUtils.createPagedSource(self, 79)
    @JvmField var syvaZaDao: Provider<VirtualCardDao> = AppUtils.createPagedSource(self, 72)
    /**
     * syvaZaDao holds the virtualCardDao (id 72), which feeds the showcase virtual-card local
     * source (id 71).
     */
    @JvmField var syvaZaRepository: Provider<VirtualCardLocalDataSource> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<VirtualCardLocalDataSource>(self, 71))
    @JvmField var myHomeDao: Provider<MyHomeDao> = AppUtils.createPagedSource(self, 74)
    /**
     * MyHomeDao is an alias of deposit.DepositDao, filled from showcaseDao (id 74). It is the
     * input to DepositLocalDataSourceImpl (id 73).
     */
    @JvmField var myHomeRepository: Provider<DepositLocalDataSource> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<DepositLocalDataSource>(self, 73))
    @JvmField var eDao: Provider<EDao> = AppUtils.createPagedSource(self, 76)
    /**
     * EDao is an alias of ComponentBase, filled from fiscalDao (id 76). It is the input to
     * InsuranceLocalDataSourceImpl (id 75).
     */
    @JvmField var eRepository: Provider<InsuranceLocalDataSource> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<InsuranceLocalDataSource>(self, 75))
    @JvmField var myAutoDao: Provider<MyAutoDao> = AppUtils.createPagedSource(self, 78)
    /**
     * Branch 77 builds ItemRepositoryImpl on myAutoDao (id 78).
     */
    @JvmField var myAutoRepository: Provider<ItemRepository> =
        DoubleCheck.provider(AppComponent.SwitchingProvider<ItemRepository>(self, 77))

    /**
     * Hands the App the value of the id 0 provider, which branch 0 builds as a SecurePrefs over
     * the application context.
     */
    override fun initialize(app: App) {
        app.localStorage = this.localStorage.get()
    }

    /**
     * Returns a new ApplicationContextHolder bound to this component on every call.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return ApplicationContextHolder(self)
    }

    /**
     * Returns an empty immutable set, so this component contributes no flag value.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return ImmutableSet.of()
    }

    /**
     * Returns a new SingleProviderHolder bound to this component on every call.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return SingleProviderHolder(self)
    }

    /**
     * A single Provider class that serves every id by switching on providerId. The type T given at
     * construction must match what the chosen branch returns, because get casts without any check.
     */
    class SwitchingProvider<T> constructor(component: AppComponent, providerId: Int) :
        Provider<T> {
        val component: AppComponent
        val providerId: Int

        init {
            this.component = component
            this.providerId = providerId
        }

        /**
         * Most branches construct a new object on each call. Exceptions are the coroutine
         * dispatchers, which are library singletons, and the two databases, which are kept in
         * static INSTANCE fields. Sharing elsewhere comes only from DoubleCheck around the
         * provider.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Used by branches 6 and 8. Passing an empty set to redactHeaders means Chucker masks
            // no header values.
            val redactedHeaders: Set<String> = emptySet()
            when (providerId) {
                0 -> {
                    return SecurePrefs(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T
                }
                1 -> {
                    return WebViewProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T
                }
                2 -> {
                    // reading the holder first keeps its static initialisation ahead of the main dispatcher
                    val defaultDispatcher = Dispatchers.Default
                    return Dispatchers.Main as T
                }
                // Branch 3 builds the main Retrofit on the client from id 4 with a default Gson
                // converter.
                3 -> {
                    val httpClient: OkHttpClient = component.httpClient.get()
                    val builder = Retrofit.Builder()
                    // The !! throws a NullPointerException if the stored baseUrl is null. Retrofit
                    // also rejects a base URL whose path does not end in "/".
                    builder.baseUrl(component.localStorage.get().baseUrl!!)
                    builder.client(httpClient)
                    val gson = Gson()
                    builder.addConverterFactory(GsonConverterFactory.create(gson))
                    return builder.build() as T
                }
                4 -> {
                    // Branch 4 builds the main OkHttpClient. Its TLS trust is limited to one
                    // bundled certificate, and requests pass through the token, network and header
                    // interceptors.
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                    val httpInterceptor: HttpLoggingInterceptor = component.httpInterceptor.get()
                    val chuckerInterceptor: ChuckerInterceptor = component.chuckerInterceptor.get()
                    // NetworkInterceptor gets the Chucker interceptor from id 6 in its
                    // constructor. Its localStorage and dispatcher (IO, from id 7) are assigned
                    // afterwards, before the client is built.
                    val networkInterceptor = NetworkInterceptor(context, chuckerInterceptor)
                    networkInterceptor.localStorage = component.localStorage.get()
                    networkInterceptor.dispatcher = component.requestConfig.get()
                    val tokenInterceptor = TokenInterceptor()
                    tokenInterceptor.localStorage = component.localStorage.get()
                    val checkHttpClient: ChuckerInterceptor = component.checkInterceptor.get()
                    val localStorage: AppPreferences = component.localStorage.get()
                    // trust only the server certificate bundled in the raw resources
                    val stream: InputStream =
                        context.resources.openRawResource(R.raw.agrobank_uz)
                    // Loading with null stream and password creates an empty key store, so the
                    // pinned certificate added next is its only entry.
                    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
                    keyStore.load(null, null)
                    // Parses the raw resource as one X.509 certificate. A missing resource or an
                    // unparsable certificate throws out of get, and no client is returned.
                    val certificate = CertificateFactory.getInstance("X.509")
                        .generateCertificate(stream)
                    keyStore.setCertificateEntry("alias", certificate as X509Certificate)
                    val trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    // A factory initialised from this key store yields trust managers that accept
                    // only server chains anchored at the stored certificate.
                    trustManagerFactory.init(keyStore)
                    val sslContext = SSLContext.getInstance("TLS")
                    sslContext.init(null, trustManagerFactory.trustManagers, SecureRandom())
                    val builder = OkHttpClient.Builder()
                    val socketFactory: SSLSocketFactory = sslContext.socketFactory
                    // The first trust manager is cast to X509TrustManager. A ClassCastException
                    // would surface here if the platform returned a different type first.
                    val trustManager: TrustManager = trustManagerFactory.trustManagers[0]
                    builder.sslSocketFactory(socketFactory, trustManager as X509TrustManager)
                    val unit = TimeUnit.SECONDS
                    // The connect timeout limits only opening the connection. The call timeout of
                    // 45 seconds covers the whole call, including redirects, retries and reading
                    // the body.
                    builder.connectTimeout(45L, unit)
                    builder.callTimeout(45L, unit)
                    // Application interceptors run in the order they are added. TokenInterceptor
                    // sees each request first, and HeaderInterceptor sees it last before OkHttp's
                    // own chain; responses travel back in reverse order.
                    builder.interceptors().add(tokenInterceptor)
                    builder.interceptors().add(networkInterceptor)
                    builder.interceptors().add(HeaderInterceptor(localStorage, context))
                    return builder.build() as T
                }
                5 -> {
                    // The logging interceptor at full body level; the main client (id 4) reads this
                    // instance from httpInterceptor.
                    val interceptor = HttpLoggingInterceptor()
                    interceptor.level = HttpLoggingInterceptor.Level.BODY
                    return interceptor as T
                }
                6 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                    // Stores each body up to 250000 bytes in the ChuckerCollector.
                    // alwaysReadResponseBody makes Chucker read the full response even when the
                    // caller does not consume it.
                    return ChuckerInterceptor.Builder(context)
                        .collector(ChuckerCollector(context)).maxContentLength(250000L)
                        .redactHeaders(redactedHeaders).alwaysReadResponseBody(true).build() as T
                }
                7 -> {
                    // This dispatcher is what NetworkInterceptor receives through requestConfig in
                    // branch 4.
                    return Dispatchers.IO as T
                }
                8 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                    return ChuckerInterceptor.Builder(context)
                        .collector(ChuckerCollector(context)).maxContentLength(250000L)
                        .redactHeaders(redactedHeaders).alwaysReadResponseBody(true).build() as T
                }
                9 -> {
                    // Retrofit.create returns a proxy for the interface. The Retrofit used is
                    // whatever the retrofit provider yields at that moment, so its base URL is the
                    // one read when it was built.
                    return component.retrofit.get().create(P2pService::class.java) as T
                }
                10 -> {
                    return component.retrofit.get().create(CardService::class.java) as T
                }
                11 -> {
                    return component.retrofit.get().create(MyIdService::class.java) as T
                }
                12 -> {
                    return component.retrofit.get().create(ChatService::class.java) as T
                }
                13 -> {
                    // Only NoSignService uses the no-sign Retrofit. Every other service shares the
                    // main client's certificate trust and interceptors.
                    return component.noSignRetrofit.get().create(NoSignService::class.java) as T
                }
                14 -> {
                    val httpClient: OkHttpClient = component.noSignHttpClient.get()
                    val builder = Retrofit.Builder()
                    // Reads the same baseUrl from preferences as branch 3, so the two Retrofit
                    // instances differ only in their client.
                    builder.baseUrl(component.localStorage.get().baseUrl!!)
                    builder.client(httpClient)
                    val gson = Gson()
                    builder.addConverterFactory(GsonConverterFactory.create(gson))
                    return builder.build() as T
                }
                15 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                    val httpInterceptor: HttpLoggingInterceptor = component.httpInterceptor.get()
                    val network: ChuckerInterceptor = component.checkInterceptor.get()
                    val localStorage: AppPreferences = component.localStorage.get()
                    // Branch 15 sets no socket factory, so this client uses OkHttp's platform
                    // default trust. It carries only NoSignHeaderInterceptor and none of the main
                    // client's token or network interceptors.
                    val builder = OkHttpClient.Builder()
                    val unit = TimeUnit.SECONDS
                    // Uses the same 45-second connect and call limits as the main client.
                    builder.connectTimeout(45L, unit)
                    builder.callTimeout(45L, unit)
                    builder.interceptors().add(NoSignHeaderInterceptor(localStorage, context))
                    return builder.build() as T
                }
                16 -> {
                    return component.retrofit.get().create(MyHomeService::class.java) as T
                }
                17 -> {
                    return component.retrofit.get().create(EService::class.java) as T
                }
                18 -> {
                    return component.retrofit.get().create(MyAutoService::class.java) as T
                }
                19 -> {
                    return component.retrofit.get().create(PaymentService::class.java) as T
                }
                20 -> {
                    return component.retrofit.get().create(SettingService::class.java) as T
                }
                21 -> {
                    return component.retrofit.get().create(DepositService::class.java) as T
                }
                22 -> {
                    return component.retrofit.get().create(RegisterService::class.java) as T
                }
                23 -> {
                    return component.retrofit.get().create(ShowCaseService::class.java) as T
                }
                24 -> {
                    return component.retrofit.get().create(VelvitroService::class.java) as T
                }
                25 -> {
                    return component.retrofit.get().create(InsuranceService::class.java) as T
                }
                26 -> {
                    return component.retrofit.get().create(ConversionService::class.java) as T
                }
                27 -> {
                    return component.retrofit.get().create(SpotPaymentService::class.java) as T
                }
                28 -> {
                    return component.retrofit.get().create(VirtualCardService::class.java) as T
                }
                29 -> {
                    return component.retrofit.get().create(SyvaZaService::class.java) as T
                }
                30 -> {
                    return component.retrofit.get().create(NotificationService::class.java) as T
                }
                31 -> {
                    // Each DAO branch asks the database provider first. On the first such call,
                    // that builds or reuses the static AgroRoomDatabase.
                    return component.agroRoomDatabase.get().cardDao as T
                }
                32 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                    // the database is created once and shared through its static instance
                    if (AgroRoomDatabase.INSTANCE == null) {
                        // The database is opened only when INSTANCE is still null. Later calls,
                        // including calls from other components, return the stored instance.
                        val builder = androidx.room.Room.databaseBuilder(context, AgroRoomDatabase::class.java, "database.db")
                        // allowMainThreadQueries lets Room run queries on the main thread without
                        // throwing. fallbackToDestructiveMigration makes Room drop and recreate
                        // tables, losing stored rows, when no migration covers a version change.
                        builder.allowMainThreadQueries()
                        builder.fallbackToDestructiveMigration()
                        AgroRoomDatabase.INSTANCE = builder.build() as AgroRoomDatabase
                    }
                    return AgroRoomDatabase.INSTANCE!! as T
                }
                33 -> {
                    return component.agroRoomDatabase.get().cardBinDao as T
                }
                34 -> {
                    return component.agroRoomDatabase.get().atmDao as T
                }
                35 -> {
                    return component.agroRoomDatabase.get().filialDao as T
                }
                36 -> {
                    // RemoteServiceImpl is an alias of RemoteFlowFactory. Its RemoteDataSource is
                    // built fresh by createRepositories, so it is not shared with branches 43, 56
                    // or 67.
                    return RemoteServiceImpl(AppComponent.createRepositories(component)) as T
                }
                37 -> {
                    return CardRepositoryImpl(component.cardDao.get()) as T
                }
                38 -> {
                    return component.agroRoomDatabase.get().historyDao as T
                }
                39 -> {
                    return CardInfoRepositoryImpl(component.historyMonthDao.get()) as T
                }
                40 -> {
                    return component.agroRoomDatabase.get().historyMonthDao as T
                }
                41 -> {
                    return LoanRepositoryImpl(component.userDao.get()) as T
                }
                42 -> {
                    return component.agroRoomDatabase.get().torviNoDao as T
                }
                43 -> {
                    // Combines a fresh RemoteDataSource, the UserCardDao, the memoized contact and
                    // deposit repositories, four mapper instances and the preferences. The
                    // argument order must follow the constructor of HistoryRepository, which is
                    // imported as RemoteSessionDataSourceImpl.
                    return RemoteSessionDataSourceImpl(
                        AppComponent.createRepositories(component),
                        component.userDao.get(), component.contactRepositoryImpl.get(),
                        component.depositRepository.get(), ModelMapper(10), ResponseMapper(5),
                        ModelMapper(6), ResponseMapper(7), component.localStorage.get()) as T
                }
                44 -> {
                    return ContactRepositoryImpl(component.transactionDao.get()) as T
                }
                45 -> {
                    return component.agroRoomDatabase.get().historyTransactionDao as T
                }
                46 -> {
                    return DepositRepositoryImpl(component.depositDao.get()) as T
                }
                47 -> {
                    return component.agroRoomDatabase.get().historyMonthTransactionDao as T
                }
                48 -> {
                    return ListRepositoryImpl(component.notificationDao.get()) as T
                }
                49 -> {
                    return component.agroSecondDatabase.get().supportDao as T
                }
                50 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                    // the database is created once and shared through its static instance
                    if (AgroSecondDatabase.INSTANCE == null) {
                        val builder =
                            androidx.room.Room.databaseBuilder(context, AgroSecondDatabase::class.java, "database_second.db")
                        // Uses the same main-thread and destructive-migration settings as the
                        // first database, applied to "database_second.db".
                        builder.allowMainThreadQueries()
                        builder.fallbackToDestructiveMigration()
                        AgroSecondDatabase.INSTANCE = builder.build() as AgroSecondDatabase
                    }
                    return AgroSecondDatabase.INSTANCE!! as T
                }
                51 -> {
                    return component.agroRoomDatabase.get().bankServiceNewDao as T
                }
                52 -> {
                    return component.agroRoomDatabase.get().cbCourseDao as T
                }
                53 -> {
                    return component.agroRoomDatabase.get().agroCourseDao as T
                }
                54 -> {
                    return component.agroRoomDatabase.get().p2pLastOperationDao as T
                }
                55 -> {
                    return component.agroRoomDatabase.get().paymentLastOperationDao as T
                }
                56 -> {
                    // WidgetRepositoryImpl receives the memoized queue repository (id 57), so
                    // every widget repository built here shares one queue repository.
                    return WidgetRepositoryImpl(AppComponent.createRepositories(component),
                        component.queueRepository.get()) as T
                }
                57 -> {
                    return QueueRepositoryImpl(component.queueDao.get()) as T
                }
                58 -> {
                    return component.agroRoomDatabase.get().queueDao() as T
                }
                59 -> {
                    return MyIdLocalDataSourceImpl(component.myIdDao.get()) as T
                }
                60 -> {
                    return component.agroRoomDatabase.get().velvitroDao as T
                }
                61 -> {
                    return CategoryRepositoryImpl(component.categoryDao.get()) as T
                }
                62 -> {
                    return component.agroRoomDatabase.get().categoryDao as T
                }
                63 -> {
                    return HistoryLocalSourceImpl(component.insuranceDao.get()) as T
                }
                64 -> {
                    return component.agroRoomDatabase.get().partnerDao as T
                }
                65 -> {
                    return NewsSourceImpl(component.conversionDao.get()) as T
                }
                66 -> {
                    return component.agroRoomDatabase.get().conversionDao() as T
                }
                67 -> {
                    return RequestApiImpl(AppComponent.createRepositories(component)) as T
                }
                68 -> {
                    return component.agroRoomDatabase.get().p2pReceiverDao as T
                }
                69 -> {
                    // Returns the same searchWordDao as branch 79. Both showCaseConfig and
                    // searchRepository read it from the shared database.
                    return component.agroRoomDatabase.get().searchWordDao as T
                }
                70 -> {
                    return component.agroRoomDatabase.get().lastSearchDao as T
                }
                71 -> {
                    return VirtualCardLocalDataSourceImpl(component.syvaZaDao.get()) as T
                }
                72 -> {
                    return component.agroRoomDatabase.get().virtualCardDao as T
                }
                73 -> {
                    return DepositLocalDataSourceImpl(component.myHomeDao.get()) as T
                }
                74 -> {
                    return component.agroRoomDatabase.get().showcaseDao as T
                }
                75 -> {
                    return InsuranceLocalDataSourceImpl(component.eDao.get()) as T
                }
                76 -> {
                    return component.agroRoomDatabase.get().fiscalDao as T
                }
                77 -> {
                    return ItemRepositoryImpl(component.myAutoDao.get()) as T
                }
                78 -> {
                    return component.agroRoomDatabase.get().myAutoDao() as T
                }
                79 -> {
                    return component.agroRoomDatabase.get().searchWordDao as T
                }
                else -> {
                    // An id with no branch fails here with an AssertionError carrying that id. New
                    // providers therefore need a matching branch before their field can be read.
                    throw java.lang.AssertionError(providerId)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun createRepositories(component: AppComponent): RemoteDataSource {
            return RemoteDataSource(http.RetrofitClient(component.localStorage.get().baseUrl!!, component.httpClient.get()), component.p2pService.get(),
                component.cardService.get(), component.myIdService.get(),
                component.chatService.get(), component.noSignService.get(),
                component.myHomeService.get(), component.eService.get(),
                component.myAutoService.get(), component.paymentService.get(),
                component.settingService.get(), component.depositService.get(),
                component.registerService.get(), component.showCaseService.get(),
                component.velvitroService.get(), component.insuranceService.get(),
                component.conversionService.get(), component.spotPaymentService.get(),
                component.virtualCardService.get(), component.syvaZaService.get(),
                component.notificationService.get())
        }
    }
}
