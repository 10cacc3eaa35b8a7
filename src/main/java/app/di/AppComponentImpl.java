/*
 * Activity-level Hilt component that sits beneath the singleton component and an activity-retained
 * component, both passed in once through the constructor and never replaced. It answers three
 * requests. It builds the internal view-model factory factory from a fixed set of view-model class
 * names. It fills MainActivity's fields from providers held by the singleton component. It also
 * creates fragment component builders. Every ActivityBinder and FragmentBuilder it creates
 * receives the same two parent components, so all child objects reach the same parent bindings.
 */
package app.di;

import android.app.Application;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import uz.agrobank.mobile.ui.activity.MainActivity;

/**
 * Concrete, final implementation of the abstract activity component, so the methods below are the
 * ones callers reach through the inherited interfaces.
 */
public final class AppComponentImpl extends AppComponentBase {

    /**
     * Stores the two parents without checking them. A null singleton component is only noticed
     * later, as a NullPointerException at the first dereference, such as getContextModule() in
     * getHiltInternalFactoryFactory or the providers read in inject.
     */
    public AppComponentImpl(final AppComponent singletonC, final AppComponentImpl2 activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    /**
     * Builds a new InternalFactoryFactory on every call, with no caching. The name set is made
     * with ImmutableSet.of, so a repeated name is kept once and the set cannot be changed
     * afterwards. Each entry is a fully qualified class name written as a plain string, so the
     * compiler does not check it, and moving or renaming a view model leaves a string that no
     * longer matches its class. The second argument is a new ActivityBinder over the same
     * singleton and activity-retained components this instance holds.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // provideContext reads the context stored in the singleton component's context module, and
        // Contexts.getApplication derives the Application from that context.
        Application application = Contexts.getApplication(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.getContextModule()));
        // Throws NullPointerException when no Application was derived, so the call stops here
        // rather than returning a factory.
        dagger.internal.Preconditions.checkNotNull(application);
        // Class names of the view models handed to the factory
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ImmutableSet.of("uz.agrobank.mobile.ui.screen.profile.aboutApp.AboutAppVM",
                        "uz.agrobank.mobile.ui.screen.p2p.abroad.AbroadListScreenVM",
                        "uz.agrobank.mobile.ui.screen.payment.acceptPayment.AcceptPaymentVM",
                        "uz.agrobank.mobile.ui.screen.profile.myAvto.add.AddAutoScreenViewModel",
                        "uz.agrobank.mobile.ui.screen.addCard.sms.AddCardCheckSmsVM", "uz.agrobank.mobile.ui.screen.addCard.AddCardVM",
                        "uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.addMyHomeScreen.AddMyHomeVM",
                        "uz.agrobank.mobile.ui.screen.exchangeRate.main.AgroCourseScreenVM",
                        "uz.agrobank.mobile.ui.screen.mycard.alias.AliasFirstScreenVM",
                        "uz.agrobank.mobile.ui.screen.newVelviTro.allCreditScreen.AllCreditVM",
                        "uz.agrobank.mobile.ui.screen.allMyProducts.AllMyProductScreenVM",
                        "uz.agrobank.mobile.ui.screen.showcase.allService.AllServiceListScreenVM",
                        "uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.BankomatVM",
                        "uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.BankomatsAndATMVM",
                        "uz.agrobank.mobile.ui.screen.payment.scanBarcodes.BarcodeScannerVM",
                        "uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen.BookSyvaZaVM",
                        "uz.agrobank.mobile.ui.screen.historyscreen.elleVan.vm.CalendarPagerVM",
                        "uz.agrobank.mobile.ui.screen.mycard.limits.CardLimitScreenVM",
                        "uz.agrobank.mobile.ui.screen.newVelviTro.chargingMoneyToCard.ChargingMoneyToCardVM",
                        "uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM",
                        "uz.agrobank.mobile.ui.screen.newVelviTro.checkGuarantorSms.CheckGuarantorVM",
                        "uz.agrobank.mobile.ui.screen.checkPinCode.CheckPinCodeVM",
                        "uz.agrobank.mobile.ui.screen.newDeposit.close.CloseDepositScreenVM",
                        "uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.createServiceSheet.CreateServiceVM",
                        "uz.agrobank.mobile.ui.screen.historyscreen.elleVan.vm.CreditDebitVM",
                        "uz.agrobank.mobile.ui.screen.newDeposit.accept.DepositAcceptScreenVM",
                        "uz.agrobank.mobile.ui.screen.newDeposit.allDeposit.DepositAllListScreenVM",
                        "uz.agrobank.mobile.ui.screen.newDeposit.allOperation.DepositAllOperationScreenVM",
                        "uz.agrobank.mobile.ui.screen.newDeposit.condition.DepositConditionScreenViewModel",
                        "uz.agrobank.mobile.ui.screen.newDeposit.depositMethod.DepositMethodScreenVM",
                        "uz.agrobank.mobile.ui.screen.newDeposit.topUp.DepositTopUpScreenVM",
                        "uz.agrobank.mobile.ui.screen.profile.documents.DocumentVM",
                        "uz.agrobank.mobile.ui.screen.mycard.braroVex.BraroVexCardScreenVM",
                        "uz.agrobank.mobile.ui.screen.profile.editPassword.EditParolVM",
                        "uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreenVM",
                        "uz.agrobank.mobile.ui.screen.newVelviTro.errorGuarantor.ErrorGuarantorVM",
                        "uz.agrobank.mobile.ui.screen.newVelviTro.evreLia.EvreLiaVM", "uz.agrobank.mobile.ui.screen.faq.FaqScreenVM",
                        "uz.agrobank.mobile.ui.screen.solbeFen.torviNo.solbeFenFirst.FirstSolbeFenVM",
                        "uz.agrobank.mobile.ui.screen.getCash.GetCashScreenVM",
                        "uz.agrobank.mobile.ui.screen.newDeposit.getMoney.GetDepositMoneyScreenVM",
                        "uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm.HistoryPagerVM",
                        "uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm.HistoryVM",
                        "uz.agrobank.mobile.ui.screen.identification.identificationFirstScreen.IdentificationFirstVM",
                        "uz.agrobank.mobile.ui.screen.identification.identificationWithApiScreen.IdentificationWithApiVM",
                        "uz.agrobank.mobile.ui.screen.profile.myAvto.infoByCarNumber.InfoByCarNumberScreenVM",
                        "uz.agrobank.mobile.ui.screen.profile.myAvto.infoByType.InfoByTypeScreenVM",
                        "uz.agrobank.mobile.ui.screen.mycard.information.InfoMyCardScreenVM",
                        "uz.agrobank.mobile.ui.screen.insurance.insuranceListScreen.InsuranceListVm",
                        "uz.agrobank.mobile.ui.screen.insurance.insuranceNextScreen.InsuranceNextVm",
                        "uz.agrobank.mobile.ui.screen.insurance.insuranceScreen.InsuranceVm",
                        "uz.agrobank.mobile.ui.screen.mideTro.issuedInvoice.IssuedInvoicesScreenVM",
                        "uz.agrobank.mobile.ui.screen.kreditniTolash.KreditTolashVM",
                        "uz.agrobank.mobile.ui.screen.newVirtualCard.lch_data.LchDataScreenVM",
                        "uz.agrobank.mobile.ui.screen.solbeFen.torviNo.ListCardsScreen.ListCardVM",
                        "uz.agrobank.mobile.ui.screen.identification.identificationMyIDSDK.LoginMyIdVM",
                        "uz.agrobank.mobile.ui.screen.auth.lostPassword.LostPasswordVM",
                        "uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM",
                        "uz.agrobank.mobile.ui.screen.auth.mainpassword.MainPasswordVerifyVM",
                        "uz.agrobank.mobile.ui.activity.MainViewModel",
                        "uz.agrobank.mobile.ui.screen.exchangeRate.cb.MarkaziyBankKursiScreenVM",
                        "uz.agrobank.mobile.ui.screen.mideTro.merchantIdInfoAnPay.MerchantIdInfoVM",
                        "uz.agrobank.mobile.ui.screen.newVelviTro.microLoadConfirmScreen.VelviTroConfirmVM",
                        "uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep1.VelviTroFirstStepVM",
                        "uz.agrobank.mobile.ui.screen.newVelviTro.velviTroGraph.VelviTroGraphVM",
                        "uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2.VelviTroStep2VM",
                        "uz.agrobank.mobile.ui.screen.newVelviTro.calculator.VelvitroCalculatorScreenVM",
                        "uz.agrobank.mobile.ui.screen.profile.myAvto.MyAutoFirstScreenViewModel",
                        "uz.agrobank.mobile.ui.screen.mycard.MyCardsScreenVM",
                        "uz.agrobank.mobile.ui.screen.egovService.egovServiceList.MyGovServicesVM",
                        "uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.addServices.MyHomeServicesVM",
                        "uz.agrobank.mobile.ui.screen.newVelviTro.myVelvitro.MyVelviTroVM",
                        "uz.agrobank.mobile.ui.screen.newVirtualCard.NewCardScreenVM",
                        "uz.agrobank.mobile.ui.screen.newDeposit.newContributions.NewContributionsScreenVM",
                        "uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain.NewVelviTroMainScreenVM",
                        "uz.agrobank.mobile.ui.screen.notification.news.NewsNotificationScreenVM",
                        "uz.agrobank.mobile.ui.screen.notification.NotificationListScreenVM",
                        "uz.agrobank.mobile.ui.screen.egovService.oneIdScreen.OneIdScreenVM",
                        "uz.agrobank.mobile.ui.screen.oneTimePayment.OneTimePaymentScreenVM",
                        "uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen.SyvaZaDetailsVM",
                        "uz.agrobank.mobile.ui.screen.syvaZa.syvaZaHistoryScreen.SyvaZaHistoryVM",
                        "uz.agrobank.mobile.ui.screen.syvaZa.syvaZaInfoScreen.SyvaZaInfoVM",
                        "uz.agrobank.mobile.ui.screen.p2p.otp.OtpVerificationScreenVM",
                        "uz.agrobank.mobile.ui.screen.p2p.byCardNumber.P2PCardAndPhoneScreenVM",
                        "uz.agrobank.mobile.ui.screen.p2p.info.P2PPhoneAndCardNumberInfoScreenVM",
                        "uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main.P2PPhoneNumberScreenVM",
                        "uz.agrobank.mobile.ui.screen.newVirtualCard.passport_data.PassportDataScreenVM",
                        "uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataVM",
                        "uz.agrobank.mobile.ui.screen.payment.createPayment.createPayType2.PayInformationVM",
                        "uz.agrobank.mobile.ui.screen.payment.paymentInfo.PayScreen1VM",
                        "uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet.PaymentListVM",
                        "uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDAtaVM",
                        "uz.agrobank.mobile.ui.screen.profile.main.ProfilMainScreenVM",
                        "uz.agrobank.mobile.ui.screen.profile.profilSettings.ProfilSettingsScreenVM",
                        "uz.agrobank.mobile.ui.screen.profile.profilVidjets.ProfileWidgetVM",
                        "uz.agrobank.mobile.ui.screen.qrPayment.QRPaymentScreenVM",
                        "uz.agrobank.mobile.ui.screen.mideTro.first.QrAndBarCodeScreenVM",
                        "uz.agrobank.mobile.ui.screen.mideTro.qrInfo.QrInfoScreenVM",
                        "uz.agrobank.mobile.ui.screen.newVelviTro.repayment.RedemptionVM",
                        "uz.agrobank.mobile.ui.screen.auth.regPhone.RegPhoneVM",
                        "uz.agrobank.mobile.ui.screen.mideTro.qr.ScannerQrScreenVM",
                        "uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.searchScreen.SearchScreenVM",
                        "uz.agrobank.mobile.ui.screen.mycard.setPinCode.SetPinCodeScreenVM",
                        "uz.agrobank.mobile.ui.screen.mycard.setPinCode.sms.SetPinCodeSmsScreenVM",
                        "uz.agrobank.mobile.ui.screen.showcase.ShowCaseScreenVM",
                        "uz.agrobank.mobile.ui.screen.splash.SplashVM",
                        "uz.agrobank.mobile.ui.screen.payment.payment_success_check.SuccessCheckVM",
                        "uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.transfers.TranslateVpScreenViewModel",
                        "uz.agrobank.mobile.ui.screen.onlineConversion.usdUzs.UsdToUzsOnlineConversionScreenVM",
                        "uz.agrobank.mobile.ui.screen.profile.userSessions.UserSessionsVM",
                        "uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd.UzsUsdConversionScreenVM",
                        "uz.agrobank.mobile.ui.screen.auth.verifyOtp.VerifyOtpVM",
                        "uz.agrobank.mobile.ui.screen.p2p.alias.VisaAliasTransferScreenVM",
                        "uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.vm.VisaCardListVM",
                        "uz.agrobank.mobile.ui.screen.p2p.visaP2p.byPhoneNumber.VisaP2pByPhoneNumberScreenVM",
                        "uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.VisaP2pMyCardsScreenVM",
                        "uz.agrobank.mobile.ui.screen.newVelviTro.waitGuaranterScoring.WaitGuarantorScoringVM",
                        "uz.agrobank.mobile.ui.screen.newVelviTro.waitVelvitro.WaitVelvitroVM",
                        "uz.agrobank.mobile.ui.screen.newVelviTro.waitingScoring.WaitingScoringVm"),
                new ActivityBinder(this.singletonC, this.activityRetainedC));
    }

    /**
     * Field injection for MainActivity. The two fields are assigned straight from providers on the
     * singleton component, and because this code lives in another package, both fields must be
     * public. Whether repeated calls hand out the same objects is decided by those providers, not
     * by this method. Call it before the activity reads either field, or the fields keep their
     * previous value, null if never set.
     */
    @Override
    public void inject(MainActivity activity) {
        // Each get() asks its provider at call time. Neither assignment depends on the other, so
        // their order carries no meaning.
        activity.localStorage = this.singletonC.localStorage.get();
        activity.webView = this.singletonC.webViewProvider.get();
    }

    /**
     * Returns a new FragmentBuilder on every call. It carries both parent components and this
     * activity component, so the fragment components it builds sit beneath this activity.
     */
    @Override
    public FragmentBuilder fragmentComponentBuilder() {
        return new FragmentBuilder(this.singletonC, this.activityRetainedC, this.impl);
    }

    /**
     * Singleton component: the source of the context module and of the localStorage and
     * webViewProvider providers.
     */
    private final AppComponent singletonC;
    /**
     * Activity-retained component. It is never read for its own bindings here, only forwarded to
     * ActivityBinder and FragmentBuilder.
     */
    private final AppComponentImpl2 activityRetainedC;
    /**
     * Alias of this, set by a field initializer that runs before the constructor body.
     * FragmentBuilder receives it as its parent activity component.
     */
    private final AppComponentImpl impl = this;
}
