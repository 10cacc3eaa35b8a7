/*
 * Fills dependency fields on screen and holder objects with values taken from providers held on an
 * AppComponent. A ScreenMembersInjector is built once with two components. Each inject-style
 * override receives a target instance, calls get() on one of appComponent's providers and writes
 * the result straight into a field of the target; most targets get localStorage, and a few get
 * apiConfig or webViewProvider. Many overrides have empty bodies and touch nothing.
 * getHiltInternalFactoryFactory forwards to the second component, and the class keeps no state
 * beyond the two final references, so one injector can serve any number of targets in any order.
 */
package app.di;

import app.fragment.CbCourseScreen;
import app.hilt.base.DataHolder;
import app.hilt.fragment.ComponentHolder;
import app.hilt.fragment.HiltInjectable;
import uz.agrobank.mobile.ui.screen.addCard.AddCardScreen;
import uz.agrobank.mobile.ui.screen.addCard.sms.AddCardCheckSmsScreen;
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.SolbeFenPaymentScreen;
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.ListCardsScreen.ListCardsScreen;
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.solbeFenFirst.FirstSolbeFenScreen;
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.checkSolbeFenPinCode.CheckSolbeFenPinCode;
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.createTorviNoPin.CreateTorviNoPinCodeScreen;
import uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.screens.AddVisaCardScreen;
import uz.agrobank.mobile.ui.screen.allMyProducts.AllMyProductsScreen;
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.map.MapScreenBankomats;
import uz.agrobank.mobile.ui.screen.atmAndBranch.listBankBranch.BankAndBankomatsListScreen;
import uz.agrobank.mobile.ui.screen.auth.blockedScreen.UserBlockedScreen;
import uz.agrobank.mobile.ui.screen.auth.langScreen.SelectLangScreen;
import uz.agrobank.mobile.ui.screen.auth.lostPassword.LostPasswordScreen;
import uz.agrobank.mobile.ui.screen.auth.mainpassword.MainPasswordScreen;
import uz.agrobank.mobile.ui.screen.auth.newPinCode.CreateNewPinCodeScreen;
import uz.agrobank.mobile.ui.screen.auth.regPhone.RegPhoneScreen;
import uz.agrobank.mobile.ui.screen.auth.verifyOtp.VerifyOtpScreen;
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatMainScreen;
import uz.agrobank.mobile.ui.screen.chatscreen.message.ChatScreen;
import uz.agrobank.mobile.ui.screen.chatscreen.ticket.AddTicketScreen;
import uz.agrobank.mobile.ui.screen.chatscreen.ticket.ChatTicketScreen;
import uz.agrobank.mobile.ui.screen.checkPassword.CheckPasswordScreen;
import uz.agrobank.mobile.ui.screen.checkPinCode.CheckPinCodeScreen;
import uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreen;
import uz.agrobank.mobile.ui.screen.egovService.egovServiceList.MyGovAllServicesListScreen;
import uz.agrobank.mobile.ui.screen.egovService.oneIdScreen.OneIdScreen;
import uz.agrobank.mobile.ui.screen.egovService.userInfo.MyGovUserInfoScreen;
import uz.agrobank.mobile.ui.screen.exchangeRate.main.AgroCourseScreen;
import uz.agrobank.mobile.ui.screen.faq.FaqScreen;
import uz.agrobank.mobile.ui.screen.getCash.GetCashFirstScreen;
import uz.agrobank.mobile.ui.screen.getCash.GetCashSecondScreen;
import uz.agrobank.mobile.ui.screen.getCash.GetCashSuccessScreen;
import uz.agrobank.mobile.ui.screen.historyscreen.elleVan.CreditDebitCalendarScreen;
import uz.agrobank.mobile.ui.screen.identification.identificationFirstScreen.IdentificationFirstScreen;
import uz.agrobank.mobile.ui.screen.identification.identificationMyIDSDK.LoginMyIdScreen;
import uz.agrobank.mobile.ui.screen.identification.identificationWithApiScreen.IdentificationWithApiScreen;
import uz.agrobank.mobile.ui.screen.insurance.insuranceNextScreen.InsuranceNextScreen;
import uz.agrobank.mobile.ui.screen.insurance.insuranceScreen.InsuranceScreen;
import uz.agrobank.mobile.ui.screen.kreditniTolash.KreditTolashScreen1;
import uz.agrobank.mobile.ui.screen.kreditniTolash.KreditTolashScreen2;
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.MainScreen;
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.searchScreen.SearchScreen;
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.PaymentMainScreen;
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen.PaymentListScreen;
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.transfers.TranslateVpScreen;
import uz.agrobank.mobile.ui.screen.mycard.MyCardScreen;
import uz.agrobank.mobile.ui.screen.mycard.alias.opened.AliasAvailableFirstScreen;
import uz.agrobank.mobile.ui.screen.mycard.alias.second.AliasSecondScreen;
import uz.agrobank.mobile.ui.screen.mycard.braroVex.BraroVexCard;
import uz.agrobank.mobile.ui.screen.mycard.information.InformationCardScreen;
import uz.agrobank.mobile.ui.screen.mycard.limits.CardLimitScreen;
import uz.agrobank.mobile.ui.screen.mycard.limits.sms.CardLimitSms;
import uz.agrobank.mobile.ui.screen.mycard.setPinCode.SetCardPinCodeScreen;
import uz.agrobank.mobile.ui.screen.mycard.setPinCode.sms.SetPinCodeSmsScreen;
import uz.agrobank.mobile.ui.screen.newDeposit.accept.DepositAcceptScreen;
import uz.agrobank.mobile.ui.screen.newDeposit.allDeposit.DepositAllListScreen;
import uz.agrobank.mobile.ui.screen.newDeposit.allOperation.DepositAllOperationScreen;
import uz.agrobank.mobile.ui.screen.newDeposit.close.CloseDepositScreen;
import uz.agrobank.mobile.ui.screen.newDeposit.condition.DepositConditionScreen;
import uz.agrobank.mobile.ui.screen.newDeposit.depositMethod.DepositMethodScreen;
import uz.agrobank.mobile.ui.screen.newDeposit.getAccept.GetDepositAcceptScreen;
import uz.agrobank.mobile.ui.screen.newDeposit.getMoney.GetDepositMoneyScreen;
import uz.agrobank.mobile.ui.screen.newDeposit.newContributions.NewContributionsScreen;
import uz.agrobank.mobile.ui.screen.newDeposit.topUp.DepositTopUpScreen;
import uz.agrobank.mobile.ui.screen.newVelviTro.allCreditScreen.AllCreditScreen;
import uz.agrobank.mobile.ui.screen.newVelviTro.calculator.VelvitroCalculatorScreen;
import uz.agrobank.mobile.ui.screen.newVelviTro.chargingMoneyToCard.ChargingMoneyToCardScreen;
import uz.agrobank.mobile.ui.screen.newVelviTro.checkGuarantorSms.CheckGuarantorScreen;
import uz.agrobank.mobile.ui.screen.newVelviTro.errorGuarantor.ErrorGuarantorScreen;
import uz.agrobank.mobile.ui.screen.newVelviTro.evreLia.EvreLia;
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroGraph.VelvitroGraphScreen;
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain.NewMainVelviTroScreen;
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep1.VelviTroFirstStepScreen;
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2.OnlineVelviTroStep2;
import uz.agrobank.mobile.ui.screen.newVelviTro.myVelvitro.MyVelviTroScreen;
import uz.agrobank.mobile.ui.screen.newVelviTro.repayment.RepaymentScreen;
import uz.agrobank.mobile.ui.screen.newVelviTro.waitGuaranterScoring.WaitGuarantorScoringScreen;
import uz.agrobank.mobile.ui.screen.newVelviTro.waitingScoring.WaitingScoringScreen;
import uz.agrobank.mobile.ui.screen.newVirtualCard.NewCardsScreen;
import uz.agrobank.mobile.ui.screen.newVirtualCard.allVirtualCard.CardsScreen;
import uz.agrobank.mobile.ui.screen.newVirtualCard.lch_data.InnerLchDataScreen;
import uz.agrobank.mobile.ui.screen.newVirtualCard.passport_data.PassportDataScreen;
import uz.agrobank.mobile.ui.screen.noConnectionNet.NoConnectionInternetScreen;
import uz.agrobank.mobile.ui.screen.notification.NewsStoryScreen;
import uz.agrobank.mobile.ui.screen.notification.fullNotification.FullNotificationScreen;
import uz.agrobank.mobile.ui.screen.notification.list.NotificationListScreen;
import uz.agrobank.mobile.ui.screen.notification.news.NewsNotificationScreen;
import uz.agrobank.mobile.ui.screen.oneTimePayment.info.OneTimePaymentInfoScreen;
import uz.agrobank.mobile.ui.screen.oneTimePayment.main.OneTimePaymentScreen;
import uz.agrobank.mobile.ui.screen.onlineConversion.OnlineConversionMainScreen;
import uz.agrobank.mobile.ui.screen.onlineConversion.info.OnlineConversionCheckInfoScreen;
import uz.agrobank.mobile.ui.screen.onlineConversion.usdUzs.UsdToUzsOnlineConversionScreen;
import uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd.UZSandUsdOnlineConversionScreen;
import uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen.SyvaZaDetailsScreen;
import uz.agrobank.mobile.ui.screen.p2p.abroad.upt.AbroadUptInfoScreen;
import uz.agrobank.mobile.ui.screen.p2p.abroad.upt.AbroadUptScreen;
import uz.agrobank.mobile.ui.screen.p2p.abroad.upt.AbroadUptSecondScreen;
import uz.agrobank.mobile.ui.screen.p2p.abroad.upt_second.UptSecondTypeScreen;
import uz.agrobank.mobile.ui.screen.p2p.alias.VisaAliasTransferScreen;
import uz.agrobank.mobile.ui.screen.p2p.betweenYourCard.BetweenYourCardScreen;
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.P2PCardNumberScreen;
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.main.P2pMainScreen;
import uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main.P2PPhoneNumberScreen;
import uz.agrobank.mobile.ui.screen.p2p.info.P2PPhoneNumberInfoScreen;
import uz.agrobank.mobile.ui.screen.p2p.otp.OtpVerificationScreen;
import uz.agrobank.mobile.ui.screen.p2p.pin.SolmeBexCodeScreen;
import uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.VisaP2pMyCardsScreen;
import uz.agrobank.mobile.ui.screen.payment.acceptPayment.AcceptPaymentScreen;
import uz.agrobank.mobile.ui.screen.payment.createPayment.createPayType1.CreatePayType1;
import uz.agrobank.mobile.ui.screen.payment.createPayment.createPayType2.CreatePayType2;
import uz.agrobank.mobile.ui.screen.payment.paymentInfo.PayScreen;
import uz.agrobank.mobile.ui.screen.payment.payment_success_check.PaymentSuccessCheck;
import uz.agrobank.mobile.ui.screen.payment.pin.PaymentPinScreen;
import uz.agrobank.mobile.ui.screen.mideTro.first.QrAndBarCodeScreen;
import uz.agrobank.mobile.ui.screen.mideTro.issuedInvoice.IssuedInvoicesScreen;
import uz.agrobank.mobile.ui.screen.mideTro.merchantIdInfoAnPay.MerchantIdInfoAndCreatePaymentScreen;
import uz.agrobank.mobile.ui.screen.mideTro.qrInfo.QrInfoScreen;
import uz.agrobank.mobile.ui.screen.profile.aboutApp.AboutAppScreen;
import uz.agrobank.mobile.ui.screen.profile.editBaseUrl.EditBaseUrlScreen;
import uz.agrobank.mobile.ui.screen.profile.editPassword.EditParolScreen;
import uz.agrobank.mobile.ui.screen.profile.main.ProfilScreen;
import uz.agrobank.mobile.ui.screen.profile.myAvto.MyAutoFirstScreen;
import uz.agrobank.mobile.ui.screen.profile.myAvto.add.AddAutoScreen;
import uz.agrobank.mobile.ui.screen.profile.myAvto.infoByCarNumber.InfoByCarNumberScreen;
import uz.agrobank.mobile.ui.screen.profile.myAvto.infoByType.InfoByTypeScreen;
import uz.agrobank.mobile.ui.screen.profile.passportData.PassportCameraScreen;
import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDataScreen;
import uz.agrobank.mobile.ui.screen.profile.profilSecurity.ProfilSecurityScreen;
import uz.agrobank.mobile.ui.screen.profile.profilSettings.ProfilSettingsScreen;
import uz.agrobank.mobile.ui.screen.profile.profilVidjets.ProfilVidjetScreen;
import uz.agrobank.mobile.ui.screen.profile.sessionsInfo.SessionsInfoScreen;
import uz.agrobank.mobile.ui.screen.profile.userSessions.UserSessionsScreen;
import uz.agrobank.mobile.ui.screen.qrPayment.QRPaymentScreen;
import uz.agrobank.mobile.ui.screen.showcase.ShowcaseScreen;
import uz.agrobank.mobile.ui.screen.splash.SplashScreen;
import ui.pincode.SessionHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;

/**
 * Each override either has an empty body or makes one or two field assignments on the object it is
 * given. None of them reads or writes anything of this class except the two component references,
 * so once the constructor has run the methods need no particular call order.
 */
public final class ScreenMembersInjector extends ScreenInjectorComponent {
    /**
     * Source of every provider read here: localStorage, apiConfig and webViewProvider. Every
     * non-empty inject body dereferences it, so a null passed to the constructor shows up as a
     * NullPointerException on the first such call rather than at construction.
     */
    public final AppComponent appComponent;
    /**
     * Only getHiltInternalFactoryFactory reads this. None of the inject methods touch it, so a
     * null here breaks only that forwarding call.
     */
    public final AppComponentImpl screenComponent;

    /**
     * Stores both references without checks. Because the fields are final, the provider wiring
     * seen by every later inject call is fixed for this injector's lifetime.
     */
    public ScreenMembersInjector(AppComponent appComponent, AppComponentImpl screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    /**
     * localStorage.get() is called afresh on every injection, so injecting the same instance twice
     * runs the provider twice. Whether both calls hand back one object is decided by the provider,
     * not here.
     */
    @Override
    public void inject(ProfilSettingsScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * The no-argument inject has an empty body. Java tells it apart from the many one-argument
     * inject overloads by arity, so a call with no target lands here and changes nothing.
     */
    @Override
    public void inject() {
    }

    /** NotificationMainScreen (Hilt base callbacks.HiltNotificationMainFragment) has no injected fields. */
    @Override
    public void injectNotificationMain() {
    }

    /** The loan info screen (Hilt base casting to ixvonex.VelvitroInfoComponent) has no injected fields. */
    @Override
    public void injectVelvitroInfo() {
    }

    /**
     * Same shape as the other localStorage targets: one provider read, one field write, no return
     * value. The field is overwritten, not merged, so whatever the instance held there before is
     * replaced.
     */
    @Override
    public void injectEgovServiceInfoScreen(EgovServiceInfoScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * One of three AbroadUpt targets, together with injectInfoScreen(AbroadUptInfoScreen) and
     * injectScreen(AbroadUptScreen). All three receive only localStorage, and the provider is
     * consulted once for each instance injected.
     */
    @Override
    public void injectSecondScreen(AbroadUptSecondScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(ChatMainScreen instance) {
        appComponent.localStorage.get();
    }

    /**
     * Empty body, so calling it reads no provider and changes no object.
     */
    @Override
    public void injectHistoryTypeFragment() {
    }

    /**
     * injectInfoScreen is overloaded for AbroadUptInfoScreen and OneTimePaymentInfoScreen. The
     * compiler picks the overload from the argument's declared type; both bodies write
     * localStorage, and only the owner of the field differs.
     */
    @Override
    public void injectInfoScreen(AbroadUptInfoScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectBraroVexCard(BraroVexCard instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(TranslateVpScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectAcceptPaymentScreen(AcceptPaymentScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectDepositAcceptScreen(DepositAcceptScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(InfoByTypeScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Reads nothing from appComponent and writes nothing, like the other no-argument hooks.
     */
    @Override
    public void injectHistoryScreen() {
    }

    /**
     * SyvaZaDetailsScreen gets apiConfig rather than localStorage. It is the only target
     * filled from the apiConfig provider.
     */
    @Override
    public void injectSyvaZaDetailsScreen(SyvaZaDetailsScreen instance) {
        // If apiConfig.get() throws, the assignment never completes and the field keeps whatever
        // value it held before the call.
        instance.apiConfig = appComponent.apiConfig.get();
    }

    @Override
    public void injectPinScreen(SolmeBexCodeScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Exposed under a type-specific name rather than as an inject overload, so the caller chooses
     * it by method name, not by argument type. CreatePayType1 follows the same scheme further
     * down.
     */
    @Override
    public void injectCreatePayType2(CreatePayType2 instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectSuccessMyIdScreen() {
    }

    /**
     * ComponentHolder comes from app.hilt.fragment rather than a screen package. Any object passed
     * with ComponentHolder as its static type, subclasses included, is filled by this overload
     * with localStorage.
     */
    @Override
    public void injectComponent(ComponentHolder instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectQrPaymentScreen(QRPaymentScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * For example, injecting an AllCreditScreen calls localStorage.get() once and stores that
     * result; no other field of the instance is set here.
     */
    @Override
    public void inject(AllCreditScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectBetweenYourCardScreen(BetweenYourCardScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * The three getCash targets (first, second and success) each receive only localStorage through
     * separately named methods, so each step is filled when its own method is called.
     */
    @Override
    public void injectGetCashFirst(GetCashFirstScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * RepaymentScreen takes the same single localStorage write. The target is not checked for null
     * first, so a null instance throws when the field is assigned, after the provider has already
     * been asked once.
     */
    @Override
    public void injectRepayment(RepaymentScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectAliasScreen(AliasSecondScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectInfoScreen(OneTimePaymentInfoScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * ShowcaseScreen gets its localStorage from the same appComponent field as every other
     * localStorage target in this class.
     */
    @Override
    public void inject(ShowcaseScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectGetCashSecond(GetCashSecondScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Only localStorage is written. A value the calculator needs from apiConfig or webViewProvider
     * is not supplied by this method.
     */
    @Override
    public void inject(VelvitroCalculatorScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(IdentificationFirstScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(CheckSolbeFenPinCode instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectPassportCamera(PassportCameraScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Empty hook, so calling it has no effect.
     */
    @Override
    public void injectLifecycle() {
    }

    /**
     * Second-step loan target; it is filled independently of VelviTroFirstStepScreen. Nothing here
     * requires the first step to have been injected before this one.
     */
    @Override
    public void inject(OnlineVelviTroStep2 instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectSimple() {
    }

    @Override
    public void injectEditPassword(EditParolScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(EvreLia instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * No body, so neither provider nor target is touched.
     */
    @Override
    public void injectPaymentSheet() {
    }

    /** BottomSheetScreen (app.regphone.BottomSheetInjector) has no injected fields. */
    @Override
    public void injectBottomSheetScreen() {
    }

    /** BookSyvaZaScreen (app.syvaza.book.BookSyvaZaInjector) has no injected fields. */
    @Override
    public void injectBookSyvaZaScreen() {
    }

    /**
     * The argument's declared type must be PaymentListScreen, or a subtype of it, for this inject
     * overload to be selected.
     */
    @Override
    public void inject(PaymentListScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(VisaP2pMyCardsScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Empty body.
     */
    @Override
    public void injectReceiptSheet() {
    }

    @Override
    public void inject(P2PCardNumberScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Deposit targets each get their own overload or named method. All of them that assign a field
     * write localStorage and nothing else.
     */
    @Override
    public void inject(DepositTopUpScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(GetDepositAcceptScreen instance) {
        appComponent.localStorage.get();
    }

    /**
     * Although it sits among the inject overrides, this callback has an empty body, so signalling
     * it triggers no work here.
     */
    @Override
    public void onSecondDepositSuccess() {
    }

    @Override
    public void inject(CheckPinCodeScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(SearchScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(ChatTicketScreen instance) {
        appComponent.localStorage.get();
    }

    /**
     * Empty callback, so calling it does nothing.
     */
    @Override
    public void onDepositSuccess() {
    }

    @Override
    public void inject(GetDepositMoneyScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(P2pMainScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * The registration target receives the same single localStorage field as the later auth steps;
     * none of them is given apiConfig.
     */
    @Override
    public void inject(RegPhoneScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Empty callback.
     */
    @Override
    public void onVirtualCardSuccess() {
    }

    /**
     * The no-argument member of the injectFragment family; it does nothing, unlike its
     * one-argument siblings.
     */
    @Override
    public void injectFragment() {
    }

    /**
     * AddCardScreen and AddCardCheckSmsScreen are separate overloads, each given localStorage on
     * its own call.
     */
    @Override
    public void inject(AddCardScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectWaitGuarantorScoringScreen(WaitGuarantorScoringScreen instance) {
        appComponent.localStorage.get();
    }

    /**
     * Empty hook.
     */
    @Override
    public void injectPassportFirst() {
    }

    /**
     * injectScreen is overloaded for MyGovAllServicesListScreen, ListCardsScreen, AbroadUptScreen
     * and EditBaseUrlScreen. Each variant performs the same single localStorage write, and the
     * compiler picks the one matching the argument's declared type.
     */
    @Override
    public void injectScreen(MyGovAllServicesListScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Empty callback, so it does no work when called.
     */
    @Override
    public void onServiceReady() {
    }

    @Override
    public void inject(CardLimitSms instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * The numbered noopInject hooks begin here and continue to the end of the class. Every one has
     * an empty body, reads nothing from either component and alters no object.
     */
    @Override
    public void noopInject15() {
    }

    /**
     * The target is not checked for null first, so a null instance throws when the field is
     * assigned, after the provider has already been asked once.
     */
    @Override
    public void injectMainPasswordScreen(MainPasswordScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(P2PPhoneNumberInfoScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void noopInject16() {
    }

    @Override
    public void noopInject17() {
    }

    /**
     * Writes localStorage into the target; the provider is asked once for each call.
     */
    @Override
    public void inject(ChargingMoneyToCardScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectP2PPhoneNumberScreen(P2PPhoneNumberScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * injectMainScreen is also overloaded, for OnlineConversionMainScreen. This overload takes
     * MainScreen from mainmenu.mainscreen.newMain, and the compiler selects between the two by the
     * argument's declared type.
     */
    @Override
    public void injectMainScreen(MainScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void noopInject18() {
    }

    /**
     * SessionsInfoScreen and UserSessionsScreen are filled by separate named methods. Both write
     * only localStorage.
     */
    @Override
    public void injectSessionsInfoScreen(SessionsInfoScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(DepositMethodScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectLostPasswordScreen(LostPasswordScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * This overload is chosen when the argument's static type is CreateTorviNoPinCodeScreen. Its
     * neighbour for CheckSolbeFenPinCode writes the same field on a different class.
     */
    @Override
    public void inject(CreateTorviNoPinCodeScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(NewCardsScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(SolbeFenPaymentScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectAboutAppScreen(AboutAppScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Empty.
     */
    @Override
    public void noopInject19() {
    }

    @Override
    public void noopInject20() {
    }

    /**
     * The map target and the list target BankAndBankomatsListScreen each get their own
     * localStorage read. Neither receives webViewProvider.
     */
    @Override
    public void injectMapScreen(MapScreenBankomats instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * One of four mideTro targets, with QrAndBarCodeScreen, MerchantIdInfoAndCreatePaymentScreen
     * and QrInfoScreen. All four are filled with localStorage only.
     */
    @Override
    public void inject(IssuedInvoicesScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * First-step loan target. It is injected on its own and is not tied to OnlineVelviTroStep2 by
     * any shared state in this class.
     */
    @Override
    public void injectVelviTroFirstStepScreen(VelviTroFirstStepScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(NewContributionsScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(AllMyProductsScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(AddCardCheckSmsScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(MyCardScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(
            MerchantIdInfoAndCreatePaymentScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Forwards to screenComponent on every call without caching anything, so each caller gets
     * whatever that component returns at that moment. This is the only member that reaches
     * screenComponent.
     */
    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
        return screenComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(KreditTolashScreen1 instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void noopInject21() {
    }

    /**
     * InsuranceNextScreen goes through the generic inject overload, while InsuranceScreen has the
     * named method injectInsuranceScreen. Both write localStorage.
     */
    @Override
    public void inject(InsuranceNextScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(OtpVerificationScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectPaymentPinScreen(PaymentPinScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(OneIdScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Empty.
     */
    @Override
    public void noopInject22() {
    }

    @Override
    public void noopInject23() {
    }

    /**
     * Car lookup by number; InfoByTypeScreen, AddAutoScreen and MyAutoFirstScreen follow the same
     * single-field pattern.
     */
    @Override
    public void injectCarInfoScreen(InfoByCarNumberScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void noopInject24() {
    }

    @Override
    public void inject(ProfilSecurityScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * injectPassportData is overloaded on two different PassportDataScreen classes. This one takes
     * the class imported from newVirtualCard.passport_data; the other spells out
     * profile.passportData in full because the simple names clash. Both assign localStorage.
     */
    @Override
    public void injectPassportData(PassportDataScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * The instance is written to directly, with no check on its current field value, so earlier
     * contents are replaced.
     */
    @Override
    public void inject(WaitingScoringScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectPayScreen(PayScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Language selection receives localStorage like the other auth targets. The provider is read
     * at injection time, not when this injector is constructed.
     */
    @Override
    public void injectLangScreen(SelectLangScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * One of four onlineConversion targets. Each is filled by a separately named method with
     * localStorage only.
     */
    @Override
    public void injectCheckInfoScreen(OnlineConversionCheckInfoScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectProfilScreen(ProfilScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectAddVisaCardScreen(AddVisaCardScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(AliasAvailableFirstScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * injectFragment has four overloads: no arguments, UZSandUsdOnlineConversionScreen,
     * CbCourseScreen and HiltInjectable. Resolution uses the argument's static type, so which body
     * runs depends on the variable's declared type, not on the object's runtime class.
     */
    @Override
    public void injectFragment(UZSandUsdOnlineConversionScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(NotificationListScreen instance) {
        appComponent.localStorage.get();
    }

    @Override
    public void injectCheckPasswordScreen(CheckPasswordScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(AddTicketScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectPersonalDataScreen(PersonalDataScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Empty.
     */
    @Override
    public void noopInject25() {
    }

    @Override
    public void inject(PaymentMainScreen instance) {
        appComponent.localStorage.get();
    }

    /**
     * SessionHolder comes from ui.pincode rather than a screen package, yet it gets the same
     * single localStorage assignment.
     */
    @Override
    public void injectSessionHolder(SessionHolder instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void noopInject26() {
    }

    /**
     * The loan main target receives localStorage only; its sibling screens are filled by their own
     * methods.
     */
    @Override
    public void injectVelviTroScreen(NewMainVelviTroScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(SetPinCodeSmsScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Empty hook.
     */
    @Override
    public void noopInject27() {
    }

    @Override
    public void inject(AgroCourseScreen instance) {
        appComponent.localStorage.get();
    }

    @Override
    public void noopInject28() {
    }

    @Override
    public void injectFragment(CbCourseScreen instance) {
        appComponent.localStorage.get();
    }

    @Override
    public void noopInject29() {
    }

    /**
     * The graph target gets a fresh localStorage.get() on each call, so no value is remembered
     * between injections.
     */
    @Override
    public void inject(VelvitroGraphScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(DepositConditionScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void noopInject30() {
    }

    @Override
    public void inject(CreditDebitCalendarScreen instance) {
        appComponent.localStorage.get();
    }

    @Override
    public void noopInject31() {
    }

    /**
     * Guarantor check target; it writes localStorage like the other loan steps.
     */
    @Override
    public void inject(CheckGuarantorScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * DataHolder, from app.hilt.base, is filled the same way the screens are. An object passed
     * through a DataHolder-typed reference lands here whatever its runtime class.
     */
    @Override
    public void inject(DataHolder instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * This overload takes the profile.passportData PassportDataScreen. Its full name is needed
     * because the simple name already refers to the imported newVirtualCard class, and an argument
     * of neither class fails to compile rather than falling back to the other overload.
     */
    @Override
    public void injectPassportData(
            uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void noopInject32() {
    }

    @Override
    public void inject(QrInfoScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(NoConnectionInternetScreen instance) {
        instance.connectivityLiveData = appComponent.webViewProvider.get();
    }

    /**
     * A ListCardsScreen argument selects this injectScreen overload; it writes localStorage into
     * that instance.
     */
    @Override
    public void injectScreen(ListCardsScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(NewsNotificationScreen instance) {
        appComponent.localStorage.get();
    }

    @Override
    public void injectIdentificationWithApiScreen(IdentificationWithApiScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void noopInject33() {
    }

    /**
     * Overload for objects typed as HiltInjectable from app.hilt.fragment. It writes localStorage
     * into the field declared on that type.
     */
    @Override
    public void injectFragment(HiltInjectable instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(ChatScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectScreen(AbroadUptScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * The blocked-user target is filled the same way as any other; nothing in this body depends on
     * the user's state.
     */
    @Override
    public void inject(UserBlockedScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(CardsScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectUserInfo(MyGovUserInfoScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(DepositAllListScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Named method for CreatePayType1, mirroring injectCreatePayType2. Both write only
     * localStorage.
     */
    @Override
    public void injectCreatePayType1(CreatePayType1 instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(CardLimitScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(UptSecondTypeScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(MyVelviTroScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Gets localStorage only; the apiConfig provider is not passed to this target.
     */
    @Override
    public void injectScreen(EditBaseUrlScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(CreateNewPinCodeScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectErrorGuarantorScreen(ErrorGuarantorScreen instance) {
        appComponent.localStorage.get();
    }

    /**
     * OTP verification in auth receives localStorage. The p2p OtpVerificationScreen is a different
     * class with its own inject overload.
     */
    @Override
    public void inject(VerifyOtpScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(KreditTolashScreen2 instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(SetCardPinCodeScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(InnerLchDataScreen instance) {
        appComponent.localStorage.get();
    }

    /**
     * The widget settings target is filled through a named method; it writes one field.
     */
    @Override
    public void injectProfileWidget(ProfilVidjetScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Four consecutive empty hooks start here; none has any effect.
     */
    @Override
    public void noopInject34() {
    }

    @Override
    public void noopInject35() {
    }

    @Override
    public void noopInject36() {
    }

    @Override
    public void noopInject37() {
    }

    @Override
    public void inject(NewsStoryScreen instance) {
        appComponent.localStorage.get();
    }

    /**
     * OneTimePaymentScreen uses the generic inject overload, while its info screen uses
     * injectInfoScreen. Both write localStorage.
     */
    @Override
    public void inject(OneTimePaymentScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(InformationCardScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void noopInject38() {
    }

    @Override
    public void noopInject39() {
    }

    /**
     * The USD to UZS target is a separate class from UZSandUsdOnlineConversionScreen, which is
     * filled through injectFragment instead.
     */
    @Override
    public void injectUsdToUzsScreen(UsdToUzsOnlineConversionScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void noopInject40() {
    }

    @Override
    public void injectAddAutoScreen(AddAutoScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Second injectMainScreen overload, for OnlineConversionMainScreen. Like the other
     * onlineConversion targets it receives only localStorage.
     */
    @Override
    public void injectMainScreen(OnlineConversionMainScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectMyAutoFirstScreen(MyAutoFirstScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectGetCashSuccess(GetCashSuccessScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Empty.
     */
    @Override
    public void noopInject41() {
    }

    @Override
    public void inject(BankAndBankomatsListScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectQrAndBarCodeScreen(QrAndBarCodeScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void inject(FaqScreen instance) {
        appComponent.localStorage.get();
    }

    @Override
    public void noopInject42() {
    }

    /**
     * The full notification target gets localStorage assigned to its field.
     */
    @Override
    public void inject(FullNotificationScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * The only target given two fields. localStorage is assigned first, so if
     * webViewProvider.get() then throws, the instance keeps the new localStorage and an unchanged
     * webViewProvider, and a retry repeats both reads.
     */
    @Override
    public void inject(SplashScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
        // Read from the same appComponent as localStorage. Swapping the two lines changes only
        // which provider is asked first and which field survives a failure of the other.
        instance.webViewProvider = appComponent.webViewProvider.get();
    }

    @Override
    public void injectInsuranceScreen(InsuranceScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Empty hook.
     */
    @Override
    public void noopInject43() {
    }

    @Override
    public void injectFirstSolbeFenScreen(FirstSolbeFenScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectUserSessionsScreen(UserSessionsScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void noopInject44() {
    }

    /**
     * Closing a deposit is a separate target from topping one up; each gets its own localStorage
     * read.
     */
    @Override
    public void injectCloseDepositScreen(CloseDepositScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void injectSuccessCheck(PaymentSuccessCheck instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * The MyID login target receives localStorage, the same field as IdentificationFirstScreen and
     * IdentificationWithApiScreen.
     */
    @Override
    public void inject(LoginMyIdScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    @Override
    public void noopInject45() {
    }

    @Override
    public void inject(DepositAllOperationScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * The last field-writing method in the class; it follows the same single localStorage
     * assignment.
     */
    @Override
    public void injectVisaAliasTransferScreen(VisaAliasTransferScreen instance) {
        instance.localStorage = appComponent.localStorage.get();
    }

    /**
     * Last of the numbered empty hooks. Like the others, it can be called any number of times with
     * no effect.
     */
    @Override
    public void noopInject46() {
    }
}
