/*
 * Creates the screens' view models on demand from two dependency sources, an AppComponent and an
 * AppComponentImpl2. The constructor stores both and hands them to 119 ViewModelProvider objects,
 * each tagged with an index from 0 to 118. getHiltViewModelMap pairs every view model's fully
 * qualified class name with its provider, so looking up a class name yields a provider whose get()
 * builds that class. get() picks the recipe by index, reads shared dependencies from provider
 * fields of the two components, and wraps results of AppComponentImpl2.createRemoteDataSource in
 * repository objects it makes on each call. The static helpers at the end build repositories that
 * several recipes need in the same shape.
 */
package app.di;

import android.content.Context;

import androidx.appcompat.app.x_2;

import com.google.common.collect.ImmutableMap;

import app.abroad.AbroadListScreenRepository;
import app.ui.addcard.CardInfoHolder;
import alias.VisaAliasTransferRepository;
import app.atm2.BankomatRepository;
import app.data.card.UserCardDao;
import data.cardbin.CardBinDao;
import app.mirelix.CardLimitState;
import cardlist.CardListDataSource;
import app.card.repository.CardRepository;
import charging.ChargingMoneyRepository;
import closedeposit.CloseDepositRepository;
import app.contributions.ContributionsRequestService;
import app.credit.repayment.ComponentHolder;
import dao.AgroCourseDao;
import dao.PaymentLastOperationDao;
import dao.P2pLastOperationDao;
import deposit.DepositDao;
import dao.CbCourseDao;
import search.ActivationState;
import bankservice.BankServiceDao;
import app.deposit.DepositDependencies;
import depositcondition.DepositConditionRepository;
import deposit.DepositDataHolder;
import depositmoney.DepositMoneyRepository;
import app.documents.DocumentHolder;
import app.fragment.ServiceHolder;
import app.exchange.ExchangeModule;
import app.faq.FaqDependencies;
import app.hilt.base.ElleVanRepository;
import app.humo.cards.ListCardScreenRepository;
import torvino.PaymentRepositoryHolder;
import app.identification.IdentificationHolder;
import javax.inject.Provider;
import app.local.DepositLocalDataSource;
import app.local.InsuranceLocalDataSource;
import app.local.VelvitroLocalDataSource;
import app.local.VirtualCardLocalDataSource;
import lostpassword.coroutines.LostPasswordRepository;
import app.mainmenu.coroutines.MainMenuRepository;
import ui.mainpassword.WrapperHolder;
import app.mapper.ModelMapper;
import credit.SendRequestContinuation;
import myauto.MyAutoHolder;
import app.mycard.CardsRepository;
import app.notification.NotificationComponentHolder;
import oneTimePayment.OneTimePaymentScreenRepository;
import otp.PartnerDaoHolder;
import p2p.P2PCardAndPhoneScreenRepository;
import app.hilt.p2p.P2PRequestHolder;
import app.passportdata.PassportRepositoryHolder;
import fragment.hilt.FragmentRepository;
import app.payment.PaymentRepository;
import app.spot.qr.PersonalDataRemote;
import app.pin.PinCodeModule;
import app.prefs2.AppPreferences;
import app.products.ApiRequests;
import app.profile.main.ProfilMainRepository;
import app.injection.qrInfo.QrInfoScreenRepository;
import qrpayment.QrPaymentRepository;
import remote.RemoteService;
import app.api.request.RequestApi;
import app.regphone.RegPhoneRepository;
import app.remote.RemoteDataSource;
import app.repayment.RepaymentDataHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import app.mapping.ResponseMapper;
import app.velvitro.step1.VelviTroFirstStepRepository;

import lastsearch.LastSearchDao;
import app.api.ApiHolder;
import app.api.InsuranceRepository;
import app.api.MyGovRepository;
import session.SessionHelper;
import app.profile.settings.ProfileSettingsHolder;
import app.showcase.ShowCaseRepository;
import addcard.sms.StateHolder;
import app.injection.depositTopUp.CardStore;
import transfer.TransferLocalDataSource;
import translate.TranslateRepository;
import app.newcards.screen.CardHolder;

import app.p2p.visamycards.VisaP2pCardsRepository;
import app.widget.WidgetRepository;

import uz.agrobank.mobile.ui.activity.MainViewModel;
import uz.agrobank.mobile.ui.screen.addCard.AddCardVM;
import uz.agrobank.mobile.ui.screen.addCard.sms.AddCardCheckSmsVM;
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.ListCardsScreen.ListCardVM;
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.solbeFenFirst.FirstSolbeFenVM;
import uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.vm.VisaCardListVM;
import uz.agrobank.mobile.ui.screen.allMyProducts.AllMyProductScreenVM;
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.BankomatVM;
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.BankomatsAndATMVM;
import uz.agrobank.mobile.ui.screen.auth.lostPassword.LostPasswordVM;
import uz.agrobank.mobile.ui.screen.auth.mainpassword.MainPasswordVerifyVM;
import uz.agrobank.mobile.ui.screen.auth.regPhone.RegPhoneVM;
import uz.agrobank.mobile.ui.screen.auth.verifyOtp.VerifyOtpVM;
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM;
import uz.agrobank.mobile.ui.screen.checkPinCode.CheckPinCodeVM;
import uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreenVM;
import uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreenRepository;
import uz.agrobank.mobile.ui.screen.egovService.egovServiceList.MyGovServicesVM;
import uz.agrobank.mobile.ui.screen.egovService.oneIdScreen.OneIdScreenVM;
import uz.agrobank.mobile.ui.screen.exchangeRate.cb.MarkaziyBankKursiScreenVM;
import uz.agrobank.mobile.ui.screen.exchangeRate.main.AgroCourseScreenVM;
import uz.agrobank.mobile.ui.screen.faq.FaqScreenVM;
import uz.agrobank.mobile.ui.screen.getCash.GetCashScreenVM;
import uz.agrobank.mobile.ui.screen.historyscreen.elleVan.vm.CalendarPagerVM;
import uz.agrobank.mobile.ui.screen.historyscreen.elleVan.vm.CreditDebitVM;
import uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm.HistoryPagerVM;
import uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm.HistoryVM;
import uz.agrobank.mobile.ui.screen.identification.identificationFirstScreen.IdentificationFirstVM;
import uz.agrobank.mobile.ui.screen.identification.identificationMyIDSDK.LoginMyIdVM;
import uz.agrobank.mobile.ui.screen.identification.identificationWithApiScreen.IdentificationWithApiVM;
import uz.agrobank.mobile.ui.screen.insurance.insuranceListScreen.InsuranceListVm;
import uz.agrobank.mobile.ui.screen.insurance.insuranceNextScreen.InsuranceNextVm;
import uz.agrobank.mobile.ui.screen.insurance.insuranceScreen.InsuranceVm;
import uz.agrobank.mobile.ui.screen.kreditniTolash.KreditTolashVM;
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM;
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.searchScreen.SearchScreenVM;
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.addMyHomeScreen.AddMyHomeVM;
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.addServices.MyHomeServicesVM;
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.createServiceSheet.CreateServiceVM;
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet.PaymentListVM;
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.transfers.TranslateVpScreenViewModel;
import uz.agrobank.mobile.ui.screen.mycard.MyCardsScreenVM;
import uz.agrobank.mobile.ui.screen.mycard.alias.AliasFirstScreenVM;
import uz.agrobank.mobile.ui.screen.mycard.braroVex.BraroVexCardScreenVM;
import uz.agrobank.mobile.ui.screen.mycard.information.InfoMyCardScreenVM;
import uz.agrobank.mobile.ui.screen.mycard.limits.CardLimitScreenVM;
import uz.agrobank.mobile.ui.screen.mycard.setPinCode.SetPinCodeScreenVM;
import uz.agrobank.mobile.ui.screen.mycard.setPinCode.sms.SetPinCodeSmsScreenVM;
import uz.agrobank.mobile.ui.screen.newDeposit.accept.DepositAcceptScreenVM;
import uz.agrobank.mobile.ui.screen.newDeposit.allDeposit.DepositAllListScreenVM;
import uz.agrobank.mobile.ui.screen.newDeposit.allOperation.DepositAllOperationScreenVM;
import uz.agrobank.mobile.ui.screen.newDeposit.close.CloseDepositScreenVM;
import uz.agrobank.mobile.ui.screen.newDeposit.condition.DepositConditionScreenViewModel;
import uz.agrobank.mobile.ui.screen.newDeposit.depositMethod.DepositMethodScreenVM;
import uz.agrobank.mobile.ui.screen.newDeposit.getMoney.GetDepositMoneyScreenVM;
import uz.agrobank.mobile.ui.screen.newDeposit.newContributions.NewContributionsScreenVM;
import uz.agrobank.mobile.ui.screen.newDeposit.topUp.DepositTopUpScreenVM;
import uz.agrobank.mobile.ui.screen.newVelviTro.allCreditScreen.AllCreditVM;
import uz.agrobank.mobile.ui.screen.newVelviTro.calculator.VelvitroCalculatorScreenVM;
import uz.agrobank.mobile.ui.screen.newVelviTro.chargingMoneyToCard.ChargingMoneyToCardVM;
import uz.agrobank.mobile.ui.screen.newVelviTro.checkGuarantorSms.CheckGuarantorVM;
import uz.agrobank.mobile.ui.screen.newVelviTro.errorGuarantor.ErrorGuarantorVM;
import uz.agrobank.mobile.ui.screen.newVelviTro.evreLia.EvreLiaVM;
import uz.agrobank.mobile.ui.screen.newVelviTro.microLoadConfirmScreen.VelviTroConfirmVM;
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroGraph.VelviTroGraphVM;
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain.NewVelviTroMainScreenVM;
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep1.VelviTroFirstStepVM;
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2.VelviTroStep2VM;
import uz.agrobank.mobile.ui.screen.newVelviTro.myVelvitro.MyVelviTroVM;
import uz.agrobank.mobile.ui.screen.newVelviTro.repayment.RedemptionVM;
import uz.agrobank.mobile.ui.screen.newVelviTro.waitGuaranterScoring.WaitGuarantorScoringVM;
import uz.agrobank.mobile.ui.screen.newVelviTro.waitVelvitro.WaitVelvitroVM;
import uz.agrobank.mobile.ui.screen.newVelviTro.waitingScoring.WaitingScoringVm;
import uz.agrobank.mobile.ui.screen.newVirtualCard.NewCardScreenVM;
import uz.agrobank.mobile.ui.screen.newVirtualCard.lch_data.LchDataScreenVM;
import uz.agrobank.mobile.ui.screen.newVirtualCard.passport_data.PassportDataScreenVM;
import uz.agrobank.mobile.ui.screen.notification.NotificationListScreenVM;
import uz.agrobank.mobile.ui.screen.notification.news.NewsNotificationScreenVM;
import uz.agrobank.mobile.ui.screen.oneTimePayment.OneTimePaymentScreenVM;
import uz.agrobank.mobile.ui.screen.onlineConversion.usdUzs.UsdToUzsOnlineConversionScreenRepository;
import uz.agrobank.mobile.ui.screen.onlineConversion.usdUzs.UsdToUzsOnlineConversionScreenVM;
import uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd.UzsToUsdConversionScreenRepository;
import uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd.UzsUsdConversionScreenVM;
import uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen.BookSyvaZaVM;
import uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen.SyvaZaDetailsVM;
import uz.agrobank.mobile.ui.screen.syvaZa.syvaZaHistoryScreen.SyvaZaHistoryVM;
import uz.agrobank.mobile.ui.screen.syvaZa.syvaZaInfoScreen.SyvaZaInfoVM;
import uz.agrobank.mobile.ui.screen.p2p.abroad.AbroadListScreenVM;
import uz.agrobank.mobile.ui.screen.p2p.alias.VisaAliasTransferScreenVM;
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.P2PCardAndPhoneScreenVM;
import uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main.P2PPhoneNumberScreenVM;
import uz.agrobank.mobile.ui.screen.p2p.info.P2PPhoneAndCardNumberInfoScreenVM;
import uz.agrobank.mobile.ui.screen.p2p.otp.OtpVerificationScreenVM;
import uz.agrobank.mobile.ui.screen.p2p.visaP2p.byPhoneNumber.VisaP2pByPhoneNumberScreenVM;
import uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.VisaP2pMyCardsScreenVM;
import uz.agrobank.mobile.ui.screen.payment.acceptPayment.AcceptPaymentVM;
import uz.agrobank.mobile.ui.screen.payment.createPayment.createPayType2.PayInformationVM;
import uz.agrobank.mobile.ui.screen.payment.paymentInfo.PayScreen1VM;
import uz.agrobank.mobile.ui.screen.payment.payment_success_check.SuccessCheckVM;
import uz.agrobank.mobile.ui.screen.payment.scanBarcodes.BarcodeScannerVM;
import uz.agrobank.mobile.ui.screen.mideTro.first.QrAndBarCodeScreenVM;
import uz.agrobank.mobile.ui.screen.mideTro.issuedInvoice.IssuedInvoicesScreenVM;
import uz.agrobank.mobile.ui.screen.mideTro.merchantIdInfoAnPay.MerchantIdInfoVM;
import uz.agrobank.mobile.ui.screen.mideTro.qr.ScannerQrScreenVM;
import uz.agrobank.mobile.ui.screen.mideTro.qrInfo.QrInfoScreenVM;
import uz.agrobank.mobile.ui.screen.profile.aboutApp.AboutAppVM;
import uz.agrobank.mobile.ui.screen.profile.documents.DocumentVM;
import uz.agrobank.mobile.ui.screen.profile.editPassword.EditParolVM;
import uz.agrobank.mobile.ui.screen.profile.main.ProfilMainScreenVM;
import uz.agrobank.mobile.ui.screen.profile.myAvto.MyAutoFirstScreenViewModel;
import uz.agrobank.mobile.ui.screen.profile.myAvto.add.AddAutoScreenViewModel;
import uz.agrobank.mobile.ui.screen.profile.myAvto.infoByCarNumber.InfoByCarNumberScreenVM;
import uz.agrobank.mobile.ui.screen.profile.myAvto.infoByType.InfoByTypeScreenVM;
import uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataVM;
import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDAtaVM;
import uz.agrobank.mobile.ui.screen.profile.profilSettings.ProfilSettingsScreenVM;
import uz.agrobank.mobile.ui.screen.profile.profilVidjets.ProfileWidgetVM;
import uz.agrobank.mobile.ui.screen.profile.userSessions.UserSessionsVM;
import uz.agrobank.mobile.ui.screen.qrPayment.QRPaymentScreenVM;
import uz.agrobank.mobile.ui.screen.showcase.ShowCaseScreenVM;
import uz.agrobank.mobile.ui.screen.showcase.allService.AllServiceListScreenVM;
import uz.agrobank.mobile.ui.screen.splash.SplashVM;

/**
 * Holds the two component references and the provider fields, and exposes the class-name map
 * through the getHiltViewModelMap override. The class-level unchecked suppression covers the raw
 * ViewModelProvider fields and the raw ImmutableMap that is returned, none of which carry a type
 * argument.
 */
@SuppressWarnings("unchecked")
public final class ViewModelFactoryModule extends ActivityRetainedComponentBase {
    /**
     * Passed unchanged to every provider, so inside ViewModelProvider.get() the provider's own
     * appComponent and factory.appComponent are one reference. Cases use both spellings
     * interchangeably, and either may be used when editing a recipe.
     */
    public final AppComponent appComponent;
    /**
     * Argument to every AppComponentImpl2.createRemoteDataSource call in get() and in the helpers.
     * It is also the source of the activity-side provider fields such as
     * bankomatRepositoryProvider or fragmentRepositoryProvider, and is the same reference each
     * provider holds.
     */
    public final AppComponentImpl2 activityComponent;
    /**
     * Each provider field is assigned once in the constructor with its own index, and the indices
     * follow this declaration order, from 0 for this field up to 118 for the last. A field, its
     * index, the switch case for that index and the map key naming the class must all describe the
     * same view model. If they drift apart, a lookup by one class name builds a different class,
     * because get() casts its result to T without a check.
     */
    public ViewModelProvider aboutAppVMProvider;
    public ViewModelProvider abroadListScreenVMProvider;
    public ViewModelProvider acceptPaymentVMProvider;
    public ViewModelProvider addAutoScreenViewModelProvider;
    public ViewModelProvider addCardCheckSmsVMProvider;
    public ViewModelProvider addCardVMProvider;
    public ViewModelProvider addMyHomeVMProvider;
    public ViewModelProvider agroCourseScreenVMProvider;
    public ViewModelProvider aliasFirstScreenVMProvider;
    public ViewModelProvider allCreditVMProvider;
    public ViewModelProvider allMyProductScreenVMProvider;
    public ViewModelProvider allServiceListScreenVMProvider;
    public ViewModelProvider bankomatVMProvider;
    public ViewModelProvider bankomatsAndATMVMProvider;
    public ViewModelProvider barcodeScannerVMProvider;
    public ViewModelProvider bookSyvaZaVMProvider;
    public ViewModelProvider calendarPagerVMProvider;
    public ViewModelProvider cardLimitScreenVMProvider;
    public ViewModelProvider chargingMoneyToCardVMProvider;
    public ViewModelProvider chatScreenVMProvider;
    public ViewModelProvider checkGuarantorVMProvider;
    public ViewModelProvider checkPinCodeVMProvider;
    public ViewModelProvider closeDepositScreenVMProvider;
    public ViewModelProvider createServiceVMProvider;
    public ViewModelProvider creditDebitVMProvider;
    public ViewModelProvider depositAcceptScreenVMProvider;
    public ViewModelProvider depositAllListScreenVMProvider;
    public ViewModelProvider depositAllOperationScreenVMProvider;
    public ViewModelProvider depositConditionScreenViewModelProvider;
    public ViewModelProvider depositMethodScreenVMProvider;
    public ViewModelProvider depositTopUpScreenVMProvider;
    public ViewModelProvider documentVMProvider;
    /**
     * Index 32. It sits between the document and edit-password entries in the fields, the
     * constructor and the map alike, so its position is the same in all three lists.
     */
    public ViewModelProvider braroVexCardScreenVMProvider;
    public ViewModelProvider editParolVMProvider;
    public ViewModelProvider egovServiceInfoScreenVMProvider;
    public ViewModelProvider errorGuarantorVMProvider;
    public ViewModelProvider evreLiaVMProvider;
    public ViewModelProvider faqScreenVMProvider;
    public ViewModelProvider firstSolbeFenVMProvider;
    public ViewModelProvider getCashScreenVMProvider;
    public ViewModelProvider getDepositMoneyScreenVMProvider;
    public ViewModelProvider historyPagerVMProvider;
    public ViewModelProvider historyVMProvider;
    public ViewModelProvider identificationFirstVMProvider;
    public ViewModelProvider identificationWithApiVMProvider;
    public ViewModelProvider infoByCarNumberScreenVMProvider;
    public ViewModelProvider infoByTypeScreenVMProvider;
    public ViewModelProvider infoMyCardScreenVMProvider;
    public ViewModelProvider insuranceListVmProvider;
    public ViewModelProvider insuranceNextVmProvider;
    public ViewModelProvider insuranceVmProvider;
    public ViewModelProvider issuedInvoicesScreenVMProvider;
    public ViewModelProvider kreditTolashVMProvider;
    public ViewModelProvider lchDataScreenVMProvider;
    public ViewModelProvider listCardVMProvider;
    public ViewModelProvider loginMyIdVMProvider;
    public ViewModelProvider lostPasswordVMProvider;
    public ViewModelProvider mainMenuVMProvider;
    public ViewModelProvider mainPasswordVerifyVMProvider;
    /**
     * Index 59. Its map key is the only one outside the ui.screen packages, because MainViewModel
     * lives in ui.activity; the key string must follow the class if it moves.
     */
    public ViewModelProvider mainViewModelProvider;
    public ViewModelProvider markaziyBankKursiScreenVMProvider;
    public ViewModelProvider merchantIdInfoVMProvider;
    public ViewModelProvider velviTroConfirmVMProvider;
    public ViewModelProvider velviTroFirstStepVMProvider;
    public ViewModelProvider velviTroGraphVMProvider;
    public ViewModelProvider velviTroStep2VMProvider;
    public ViewModelProvider velvitroCalculatorScreenVMProvider;
    public ViewModelProvider myAutoFirstScreenViewModelProvider;
    public ViewModelProvider myCardsScreenVMProvider;
    public ViewModelProvider myGovServicesVMProvider;
    public ViewModelProvider myHomeServicesVMProvider;
    public ViewModelProvider myVelviTroVMProvider;
    public ViewModelProvider newCardScreenVMProvider;
    public ViewModelProvider newContributionsScreenVMProvider;
    public ViewModelProvider newVelviTroMainScreenVMProvider;
    public ViewModelProvider newsNotificationScreenVMProvider;
    public ViewModelProvider notificationListScreenVMProvider;
    public ViewModelProvider oneIdScreenVMProvider;
    public ViewModelProvider oneTimePaymentScreenVMProvider;
    public ViewModelProvider syvaZaDetailsVMProvider;
    public ViewModelProvider syvaZaHistoryVMProvider;
    public ViewModelProvider syvaZaInfoVMProvider;
    public ViewModelProvider otpVerificationScreenVMProvider;
    public ViewModelProvider p2PCardAndPhoneScreenVMProvider;
    public ViewModelProvider p2PPhoneAndCardNumberInfoScreenVMProvider;
    public ViewModelProvider p2PPhoneNumberScreenVMProvider;
    public ViewModelProvider passportDataScreenVMProvider;
    public ViewModelProvider passportDataVMProvider;
    public ViewModelProvider payInformationVMProvider;
    public ViewModelProvider payScreen1VMProvider;
    public ViewModelProvider paymentListVMProvider;
    public ViewModelProvider personalDAtaVMProvider;
    public ViewModelProvider profilMainScreenVMProvider;
    public ViewModelProvider profilSettingsScreenVMProvider;
    public ViewModelProvider profileWidgetVMProvider;
    public ViewModelProvider qRPaymentScreenVMProvider;
    public ViewModelProvider qrAndBarCodeScreenVMProvider;
    public ViewModelProvider qrInfoScreenVMProvider;
    public ViewModelProvider redemptionVMProvider;
    public ViewModelProvider regPhoneVMProvider;
    public ViewModelProvider scannerQrScreenVMProvider;
    public ViewModelProvider searchScreenVMProvider;
    public ViewModelProvider setPinCodeScreenVMProvider;
    public ViewModelProvider setPinCodeSmsScreenVMProvider;
    public ViewModelProvider showCaseScreenVMProvider;
    public ViewModelProvider splashVMProvider;
    public ViewModelProvider successCheckVMProvider;
    public ViewModelProvider translateVpScreenViewModelProvider;
    public ViewModelProvider usdToUzsOnlineConversionScreenVMProvider;
    public ViewModelProvider userSessionsVMProvider;
    public ViewModelProvider uzsUsdConversionScreenVMProvider;
    public ViewModelProvider verifyOtpVMProvider;
    public ViewModelProvider visaAliasTransferScreenVMProvider;
    public ViewModelProvider visaCardListVMProvider;
    public ViewModelProvider visaP2pByPhoneNumberScreenVMProvider;
    public ViewModelProvider visaP2pMyCardsScreenVMProvider;
    public ViewModelProvider waitGuarantorScoringVMProvider;
    public ViewModelProvider waitVelvitroVMProvider;
    public ViewModelProvider waitingScoringVmProvider;

    /**
     * Builds a new ImmutableMap on each call from the current values of the provider fields, so it
     * must run after the constructor has filled them. ImmutableMap rejects a null value with
     * NullPointerException, and build() throws IllegalArgumentException if two puts share a key.
     * Keys are plain strings, not class literals, so renaming or moving a view model class still
     * compiles, but a lookup under the new name then returns null.
     */
    @Override
    public final ImmutableMap getHiltViewModelMap() {
        // The expected size of 119 equals the number of put calls, one per provider field, so the
        // builder can size its storage once. It is only a sizing hint, and a wrong number would
        // not change the contents. Entries follow the same order as the fields and indices, and
        // ImmutableMap keeps that insertion order when iterated.
        return ImmutableMap.builderWithExpectedSize(119).put("uz.agrobank.mobile.ui.screen.profile.aboutApp.AboutAppVM", aboutAppVMProvider)
                .put("uz.agrobank.mobile.ui.screen.p2p.abroad.AbroadListScreenVM", abroadListScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.payment.acceptPayment.AcceptPaymentVM", acceptPaymentVMProvider)
                .put("uz.agrobank.mobile.ui.screen.profile.myAvto.add.AddAutoScreenViewModel", addAutoScreenViewModelProvider)
                .put("uz.agrobank.mobile.ui.screen.addCard.sms.AddCardCheckSmsVM", addCardCheckSmsVMProvider)
                .put("uz.agrobank.mobile.ui.screen.addCard.AddCardVM", addCardVMProvider)
                .put("uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.addMyHomeScreen.AddMyHomeVM", addMyHomeVMProvider)
                .put("uz.agrobank.mobile.ui.screen.exchangeRate.main.AgroCourseScreenVM", agroCourseScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.mycard.alias.AliasFirstScreenVM", aliasFirstScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVelviTro.allCreditScreen.AllCreditVM", allCreditVMProvider)
                .put("uz.agrobank.mobile.ui.screen.allMyProducts.AllMyProductScreenVM", allMyProductScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.showcase.allService.AllServiceListScreenVM", allServiceListScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.BankomatVM", bankomatVMProvider)
                .put("uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.BankomatsAndATMVM", bankomatsAndATMVMProvider)
                .put("uz.agrobank.mobile.ui.screen.payment.scanBarcodes.BarcodeScannerVM", barcodeScannerVMProvider)
                .put("uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen.BookSyvaZaVM", bookSyvaZaVMProvider)
                .put("uz.agrobank.mobile.ui.screen.historyscreen.elleVan.vm.CalendarPagerVM", calendarPagerVMProvider)
                .put("uz.agrobank.mobile.ui.screen.mycard.limits.CardLimitScreenVM", cardLimitScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVelviTro.chargingMoneyToCard.ChargingMoneyToCardVM", chargingMoneyToCardVMProvider)
                .put("uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM", chatScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVelviTro.checkGuarantorSms.CheckGuarantorVM", checkGuarantorVMProvider)
                .put("uz.agrobank.mobile.ui.screen.checkPinCode.CheckPinCodeVM", checkPinCodeVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newDeposit.close.CloseDepositScreenVM", closeDepositScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.createServiceSheet.CreateServiceVM", createServiceVMProvider)
                .put("uz.agrobank.mobile.ui.screen.historyscreen.elleVan.vm.CreditDebitVM", creditDebitVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newDeposit.accept.DepositAcceptScreenVM", depositAcceptScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newDeposit.allDeposit.DepositAllListScreenVM", depositAllListScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newDeposit.allOperation.DepositAllOperationScreenVM", depositAllOperationScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newDeposit.condition.DepositConditionScreenViewModel", depositConditionScreenViewModelProvider)
                .put("uz.agrobank.mobile.ui.screen.newDeposit.depositMethod.DepositMethodScreenVM", depositMethodScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newDeposit.topUp.DepositTopUpScreenVM", depositTopUpScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.profile.documents.DocumentVM", documentVMProvider)
                .put("uz.agrobank.mobile.ui.screen.mycard.braroVex.BraroVexCardScreenVM", braroVexCardScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.profile.editPassword.EditParolVM", editParolVMProvider)
                .put("uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreenVM", egovServiceInfoScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVelviTro.errorGuarantor.ErrorGuarantorVM", errorGuarantorVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVelviTro.evreLia.EvreLiaVM", evreLiaVMProvider)
                .put("uz.agrobank.mobile.ui.screen.faq.FaqScreenVM", faqScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.solbeFen.torviNo.solbeFenFirst.FirstSolbeFenVM", firstSolbeFenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.getCash.GetCashScreenVM", getCashScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newDeposit.getMoney.GetDepositMoneyScreenVM", getDepositMoneyScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm.HistoryPagerVM", historyPagerVMProvider)
                .put("uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm.HistoryVM", historyVMProvider)
                .put("uz.agrobank.mobile.ui.screen.identification.identificationFirstScreen.IdentificationFirstVM", identificationFirstVMProvider)
                .put("uz.agrobank.mobile.ui.screen.identification.identificationWithApiScreen.IdentificationWithApiVM", identificationWithApiVMProvider)
                .put("uz.agrobank.mobile.ui.screen.profile.myAvto.infoByCarNumber.InfoByCarNumberScreenVM", infoByCarNumberScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.profile.myAvto.infoByType.InfoByTypeScreenVM", infoByTypeScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.mycard.information.InfoMyCardScreenVM", infoMyCardScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.insurance.insuranceListScreen.InsuranceListVm", insuranceListVmProvider)
                .put("uz.agrobank.mobile.ui.screen.insurance.insuranceNextScreen.InsuranceNextVm", insuranceNextVmProvider)
                .put("uz.agrobank.mobile.ui.screen.insurance.insuranceScreen.InsuranceVm", insuranceVmProvider)
                .put("uz.agrobank.mobile.ui.screen.mideTro.issuedInvoice.IssuedInvoicesScreenVM", issuedInvoicesScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.kreditniTolash.KreditTolashVM", kreditTolashVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVirtualCard.lch_data.LchDataScreenVM", lchDataScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.solbeFen.torviNo.ListCardsScreen.ListCardVM", listCardVMProvider)
                .put("uz.agrobank.mobile.ui.screen.identification.identificationMyIDSDK.LoginMyIdVM", loginMyIdVMProvider)
                .put("uz.agrobank.mobile.ui.screen.auth.lostPassword.LostPasswordVM", lostPasswordVMProvider)
                .put("uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM", mainMenuVMProvider)
                .put("uz.agrobank.mobile.ui.screen.auth.mainpassword.MainPasswordVerifyVM", mainPasswordVerifyVMProvider)
                .put("uz.agrobank.mobile.ui.activity.MainViewModel", mainViewModelProvider)
                .put("uz.agrobank.mobile.ui.screen.exchangeRate.cb.MarkaziyBankKursiScreenVM", markaziyBankKursiScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.mideTro.merchantIdInfoAnPay.MerchantIdInfoVM", merchantIdInfoVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVelviTro.microLoadConfirmScreen.VelviTroConfirmVM", velviTroConfirmVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep1.VelviTroFirstStepVM", velviTroFirstStepVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVelviTro.velviTroGraph.VelviTroGraphVM", velviTroGraphVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2.VelviTroStep2VM", velviTroStep2VMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVelviTro.calculator.VelvitroCalculatorScreenVM", velvitroCalculatorScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.profile.myAvto.MyAutoFirstScreenViewModel", myAutoFirstScreenViewModelProvider)
                .put("uz.agrobank.mobile.ui.screen.mycard.MyCardsScreenVM", myCardsScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.egovService.egovServiceList.MyGovServicesVM", myGovServicesVMProvider)
                .put("uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.addServices.MyHomeServicesVM", myHomeServicesVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVelviTro.myVelvitro.MyVelviTroVM", myVelviTroVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVirtualCard.NewCardScreenVM", newCardScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newDeposit.newContributions.NewContributionsScreenVM", newContributionsScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain.NewVelviTroMainScreenVM", newVelviTroMainScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.notification.news.NewsNotificationScreenVM", newsNotificationScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.notification.NotificationListScreenVM", notificationListScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.egovService.oneIdScreen.OneIdScreenVM", oneIdScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.oneTimePayment.OneTimePaymentScreenVM", oneTimePaymentScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen.SyvaZaDetailsVM", syvaZaDetailsVMProvider)
                .put("uz.agrobank.mobile.ui.screen.syvaZa.syvaZaHistoryScreen.SyvaZaHistoryVM", syvaZaHistoryVMProvider)
                .put("uz.agrobank.mobile.ui.screen.syvaZa.syvaZaInfoScreen.SyvaZaInfoVM", syvaZaInfoVMProvider)
                .put("uz.agrobank.mobile.ui.screen.p2p.otp.OtpVerificationScreenVM", otpVerificationScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.p2p.byCardNumber.P2PCardAndPhoneScreenVM", p2PCardAndPhoneScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.p2p.info.P2PPhoneAndCardNumberInfoScreenVM", p2PPhoneAndCardNumberInfoScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main.P2PPhoneNumberScreenVM", p2PPhoneNumberScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVirtualCard.passport_data.PassportDataScreenVM", passportDataScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataVM", passportDataVMProvider)
                .put("uz.agrobank.mobile.ui.screen.payment.createPayment.createPayType2.PayInformationVM", payInformationVMProvider)
                .put("uz.agrobank.mobile.ui.screen.payment.paymentInfo.PayScreen1VM", payScreen1VMProvider)
                .put("uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet.PaymentListVM", paymentListVMProvider)
                .put("uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDAtaVM", personalDAtaVMProvider)
                .put("uz.agrobank.mobile.ui.screen.profile.main.ProfilMainScreenVM", profilMainScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.profile.profilSettings.ProfilSettingsScreenVM", profilSettingsScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.profile.profilVidjets.ProfileWidgetVM", profileWidgetVMProvider)
                .put("uz.agrobank.mobile.ui.screen.qrPayment.QRPaymentScreenVM", qRPaymentScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.mideTro.first.QrAndBarCodeScreenVM", qrAndBarCodeScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.mideTro.qrInfo.QrInfoScreenVM", qrInfoScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVelviTro.repayment.RedemptionVM", redemptionVMProvider)
                .put("uz.agrobank.mobile.ui.screen.auth.regPhone.RegPhoneVM", regPhoneVMProvider)
                .put("uz.agrobank.mobile.ui.screen.mideTro.qr.ScannerQrScreenVM", scannerQrScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.searchScreen.SearchScreenVM", searchScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.mycard.setPinCode.SetPinCodeScreenVM", setPinCodeScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.mycard.setPinCode.sms.SetPinCodeSmsScreenVM", setPinCodeSmsScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.showcase.ShowCaseScreenVM", showCaseScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.splash.SplashVM", splashVMProvider)
                .put("uz.agrobank.mobile.ui.screen.payment.payment_success_check.SuccessCheckVM", successCheckVMProvider)
                .put("uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.transfers.TranslateVpScreenViewModel", translateVpScreenViewModelProvider)
                .put("uz.agrobank.mobile.ui.screen.onlineConversion.usdUzs.UsdToUzsOnlineConversionScreenVM", usdToUzsOnlineConversionScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.profile.userSessions.UserSessionsVM", userSessionsVMProvider)
                .put("uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd.UzsUsdConversionScreenVM", uzsUsdConversionScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.auth.verifyOtp.VerifyOtpVM", verifyOtpVMProvider)
                .put("uz.agrobank.mobile.ui.screen.p2p.alias.VisaAliasTransferScreenVM", visaAliasTransferScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.vm.VisaCardListVM", visaCardListVMProvider)
                .put("uz.agrobank.mobile.ui.screen.p2p.visaP2p.byPhoneNumber.VisaP2pByPhoneNumberScreenVM", visaP2pByPhoneNumberScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.VisaP2pMyCardsScreenVM", visaP2pMyCardsScreenVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVelviTro.waitGuaranterScoring.WaitGuarantorScoringVM", waitGuarantorScoringVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVelviTro.waitVelvitro.WaitVelvitroVM", waitVelvitroVMProvider)
                .put("uz.agrobank.mobile.ui.screen.newVelviTro.waitingScoring.WaitingScoringVm", waitingScoringVmProvider).build();
    }

    /**
     * Stores both components first and then creates the providers, passing this to each one. No
     * call to get() happens inside the constructor, so whenever a provider later reads
     * factory.appComponent or factory.activityComponent, both fields are already assigned.
     */
    public ViewModelFactoryModule(AppComponent appComponent, AppComponentImpl2 activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        // Indices rise by one down the list, from 0 here to 118 at the end. Adding a view model
        // needs five changes: a new field, the next free index, a case in the switch that index /
        // 100 selects, a map entry with the class's full name, and a raised expected size in
        // getHiltViewModelMap.
        aboutAppVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 0);
        abroadListScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 1);
        acceptPaymentVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 2);
        addAutoScreenViewModelProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 3);
        addCardCheckSmsVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 4);
        addCardVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 5);
        addMyHomeVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 6);
        agroCourseScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 7);
        aliasFirstScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 8);
        allCreditVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 9);
        allMyProductScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 10);
        allServiceListScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 11);
        bankomatVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 12);
        bankomatsAndATMVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 13);
        barcodeScannerVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 14);
        bookSyvaZaVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 15);
        calendarPagerVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 16);
        cardLimitScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 17);
        chargingMoneyToCardVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 18);
        chatScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 19);
        checkGuarantorVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 20);
        checkPinCodeVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 21);
        closeDepositScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 22);
        createServiceVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 23);
        creditDebitVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 24);
        depositAcceptScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 25);
        depositAllListScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 26);
        depositAllOperationScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 27);
        depositConditionScreenViewModelProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 28);
        depositMethodScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 29);
        depositTopUpScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 30);
        documentVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 31);
        braroVexCardScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 32);
        editParolVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 33);
        egovServiceInfoScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 34);
        errorGuarantorVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 35);
        evreLiaVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 36);
        faqScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 37);
        firstSolbeFenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 38);
        getCashScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 39);
        getDepositMoneyScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 40);
        historyPagerVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 41);
        historyVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 42);
        identificationFirstVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 43);
        identificationWithApiVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 44);
        infoByCarNumberScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 45);
        infoByTypeScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 46);
        infoMyCardScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 47);
        insuranceListVmProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 48);
        insuranceNextVmProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 49);
        insuranceVmProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 50);
        issuedInvoicesScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 51);
        kreditTolashVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 52);
        lchDataScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 53);
        listCardVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 54);
        loginMyIdVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 55);
        lostPasswordVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 56);
        mainMenuVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 57);
        mainPasswordVerifyVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 58);
        mainViewModelProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 59);
        markaziyBankKursiScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 60);
        merchantIdInfoVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 61);
        velviTroConfirmVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 62);
        velviTroFirstStepVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 63);
        velviTroGraphVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 64);
        velviTroStep2VMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 65);
        velvitroCalculatorScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 66);
        myAutoFirstScreenViewModelProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 67);
        myCardsScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 68);
        myGovServicesVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 69);
        myHomeServicesVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 70);
        myVelviTroVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 71);
        newCardScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 72);
        newContributionsScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 73);
        newVelviTroMainScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 74);
        newsNotificationScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 75);
        notificationListScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 76);
        oneIdScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 77);
        oneTimePaymentScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 78);
        syvaZaDetailsVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 79);
        syvaZaHistoryVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 80);
        syvaZaInfoVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 81);
        otpVerificationScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 82);
        p2PCardAndPhoneScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 83);
        p2PPhoneAndCardNumberInfoScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 84);
        p2PPhoneNumberScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 85);
        passportDataScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 86);
        passportDataVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 87);
        payInformationVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 88);
        payScreen1VMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 89);
        paymentListVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 90);
        personalDAtaVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 91);
        profilMainScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 92);
        profilSettingsScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 93);
        profileWidgetVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 94);
        qRPaymentScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 95);
        qrAndBarCodeScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 96);
        qrInfoScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 97);
        redemptionVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 98);
        regPhoneVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 99);
        scannerQrScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 100);
        searchScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 101);
        setPinCodeScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 102);
        setPinCodeSmsScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 103);
        showCaseScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 104);
        splashVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 105);
        successCheckVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 106);
        translateVpScreenViewModelProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 107);
        usdToUzsOnlineConversionScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 108);
        userSessionsVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 109);
        uzsUsdConversionScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 110);
        verifyOtpVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 111);
        visaAliasTransferScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 112);
        visaCardListVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 113);
        visaP2pByPhoneNumberScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 114);
        visaP2pMyCardsScreenVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 115);
        waitGuarantorScoringVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 116);
        waitVelvitroVMProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 117);
        // Index 118 is the highest that the second switch in get() serves. The next index, 119,
        // would also fall in group 1, since 119 / 100 = 1, so it needs a case there and not in the
        // 0 to 99 switch.
        waitingScoringVmProvider = new ViewModelProvider<>(appComponent, activityComponent, this, 118);
    }

    /**
     * Implements javax.inject.Provider by recipe: get() switches on index and returns a newly
     * built view model. The type parameter is nominal. get() casts each result with an unchecked
     * (T), and the fields and map use the raw type, so the compiler cannot catch an index that
     * builds the wrong class.
     */
    public static final class ViewModelProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        public final AppComponentImpl2 activityComponent;
        /**
         * Back-reference to the owning module. Recipes read factory.activityComponent and
         * factory.appComponent through it, and they pass it to the static create helpers, which
         * take the module and not the components.
         */
        public final ViewModelFactoryModule factory;
        /**
         * Fixed at construction and used to select the recipe in get(). Valid values are 0 to 118;
         * any other value ends in an AssertionError.
         */
        public final int index;

        /**
         * Stores its four arguments unchanged and does not check the index. A bad value only shows
         * up when get() throws AssertionError.
         */
        public ViewModelProvider(AppComponent appComponent, AppComponentImpl2 activityComponent, ViewModelFactoryModule factory, int index) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.factory = factory;
            this.index = index;
        }

        /**
         * Every call constructs a new view model with new, so two calls on one provider never
         * return the same object, and nothing is cached here. Shared parts come from the
         * components' own providers, whose get() decides whether an instance is reused. Wrapper
         * objects such as DepositDependencies or ApiRequests are created again on each call.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            int index = this.index;
            // Indices 0-99 and 100-118 are served by separate switches.
            int group = index / 100;
            // Local copies of this provider's fields. They are the same objects as
            // factory.appComponent and factory.activityComponent, so recipes that mix the two
            // forms still read one component.
            AppComponent appComponent = this.appComponent;
            AppComponentImpl2 activityComponent = this.activityComponent;
            // Worked example: index 105 gives 105 / 100 = 1 and reaches SplashVM in the second
            // switch, while index 59 gives 0 and reaches MainViewModel in the first. Integer
            // division truncates toward zero, so index -5 also gives group 0 and ends in that
            // switch's default.
            if (group != 0) {
                if (group != 1) {
                    // Reached for group values other than 0 and 1, for example index 250 (group 2)
                    // or -150 (group -1). No view model is built.
                    throw new AssertionError(index);
                }
                // Second switch, for indices 100 to 118. Each case returns, and the default throws
                // for 119 to 199, so control never falls through to the first switch below.
                switch (index) {
                    // PersonalDataRemote wraps the result of a new createRemoteDataSource call;
                    // cases 102 and 57 build the same wrapper the same way.
                    case 100: {
                        RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                        PersonalDataRemote remote = new PersonalDataRemote(remoteDataSource);
                        return  (T) new ScannerQrScreenVM(remote);
                    }
                    // Each argument's declared type fixes its source. The
                    // ui.search.SearchRepository comes from the activity component's
                    // searchRepositoryProvider, the ActivationState from
                    // appComponent.searchRepository and the LastSearchDao from
                    // appComponent.virtualCardDao. The ui.search prefix is spelled out because
                    // that SearchRepository is not imported.
                    case 101: {
                        ui.search.SearchRepository h = activityComponent.searchRepositoryProvider.get();
                        ActivationState r = appComponent.searchRepository.get();
                        LastSearchDao d = appComponent.virtualCardDao.get();
                        return  (T) new SearchScreenVM(h, r, d);
                    }
                    case 102: {
                        RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                        PersonalDataRemote remote = new PersonalDataRemote(remoteDataSource);
                        return  (T) new SetPinCodeScreenVM(remote);
                    }
                    // The StateHolder comes from the activity component's stateHolderProvider, the
                    // same provider case 4 reads for AddCardCheckSmsVM. The FaqDependencies
                    // wrapper is the one cases 25, 26 and 37 build.
                    case 103: {
                        RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                        FaqDependencies d  = new FaqDependencies(remoteDataSource);
                        StateHolder h = activityComponent.stateHolderProvider.get();
                        return  (T) new SetPinCodeSmsScreenVM(d, h);
                    }
                    // ShowCaseRepository's constructor takes the remote source followed by four
                    // local data sources in a fixed order: virtual card, velvitro, deposit,
                    // insurance. Each comes from an appComponent field whose name differs from its
                    // type, so the declared local types here are the guide when reordering
                    // arguments. The insurance repository from the helper brings its own remote
                    // source, so this view model ends up with two.
                    case 104: {
                        RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                        // d is factory.appComponent, the same object as the appComponent local
                        // read above.
                        AppComponent d = factory.appComponent;
                        VirtualCardLocalDataSource dataSource = d.syvaZaRepository.get();
                        VelvitroLocalDataSource dataSource2 = d.myIdLocalDataSource.get();
                        DepositLocalDataSource depositLocalDataSource = d.myHomeRepository.get();
                        InsuranceLocalDataSource dataSource1 = d.eRepository.get();

                        ShowCaseRepository showCaseRepository = new ShowCaseRepository(
                                remoteDataSource,
                                dataSource,
                                dataSource2,
                                depositLocalDataSource,
                                dataSource1
                        );

                        // createInsuranceRepository makes its own createRemoteDataSource call and
                        // its own mappers. Cases 46, 48, 49, 50 and 67 use the same recipe.
                        InsuranceRepository insuranceRepository = createInsuranceRepository(factory);
                        // The CoroutineDispatcher comes from appComponent.requestConfig. Every
                        // dispatcher-taking recipe in this class reads that provider, including
                        // cases 10, 16, 24, 41, 42, 50, 57, 59, 69, 79, 105, 114 and 115.
                        CoroutineDispatcher requestApi = appComponent.requestConfig.get();

                        return  (T) new ShowCaseScreenVM(showCaseRepository, insuranceRepository, requestApi);
                    }
                    // Builds no remote source of its own. The ApiHolder comes from the activity
                    // component, AppPreferences from appComponent.localStorage and the dispatcher
                    // from appComponent.requestConfig.
                    case 105: {
                        ApiHolder apiHolder = activityComponent.apiHolderProvider.get();
                        AppPreferences d = appComponent.localStorage.get();
                        CoroutineDispatcher requestApi = appComponent.requestConfig.get();
                        return  (T) new SplashVM(apiHolder, d, requestApi);
                    }
                    // The helper's result matches the inline new ContributionsRequestService over
                    // a remote source in cases 32, 33 and 73, so either form can be used.
                    case 106: {
                        ContributionsRequestService contrService = createContributionsRequestService(factory);
                        return  (T) new SuccessCheckVM(contrService);
                    }
                    // Needs three repositories. The first is a TranslateRepository over a remote
                    // source and a TransferLocalDataSource built from appComponent.showCaseDao.
                    // The second is a UzsToUsdConversionScreenRepository over a second remote
                    // source. The third is the P2P card-and-phone repository from the activity
                    // component, which cases 83 and 85 also read. Each repository gets its own
                    // createRemoteDataSource call.
                    case 107: {
                        RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                        TransferLocalDataSource repository = new TransferLocalDataSource(factory.appComponent.showCaseDao.get());
                        TranslateRepository translateRepository = new TranslateRepository(remoteDataSource, repository);

                        RemoteDataSource remoteDataSource2 = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                        UzsToUsdConversionScreenRepository uzsUsdRepo = new UzsToUsdConversionScreenRepository(remoteDataSource2);

                        P2PCardAndPhoneScreenRepository vmRepository = activityComponent.p2pCardAndPhoneScreenRepositoryProvider.get();

                        return  (T) new TranslateVpScreenViewModel(translateRepository, uzsUsdRepo, vmRepository);
                    }
                    // Same shape as case 110 with the opposite conversion repository: one remote
                    // source wrapped in UsdToUzsOnlineConversionScreenRepository.
                    case 108: {
                        RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);

                        UsdToUzsOnlineConversionScreenRepository uzsUsdRepo = new UsdToUzsOnlineConversionScreenRepository(remoteDataSource);

                        return  (T) new UsdToUzsOnlineConversionScreenVM(uzsUsdRepo);
                    }
                    // UserSessionsRepository is written with its sessiondata package because it is
                    // not imported. It wraps one remote source.
                    case 109: {
                        RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);

                        sessiondata.UserSessionsRepository exchangeModule = new sessiondata.UserSessionsRepository(remoteDataSource);

                        return  (T) new UserSessionsVM(exchangeModule);
                    }
                    // UzsToUsdConversionScreenRepository is built the same way in cases 90 and
                    // 107, each over its own remote source.
                    case 110: {
                        RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);

                        UzsToUsdConversionScreenRepository uzsUsdRepo = new UzsToUsdConversionScreenRepository(remoteDataSource);

                        return  (T) new UzsUsdConversionScreenVM(uzsUsdRepo);
                    }
                    // The PartnerDaoHolder is taken from the activity component's
                    // otpComponentHolderProvider; no remote source is created here.
                    case 111: {
                        PartnerDaoHolder partnerRepository = activityComponent.otpComponentHolderProvider.get();
                        return  (T) new VerifyOtpVM(partnerRepository);
                    }
                    // The transfer repository pairs a remote source with the UserCardDao from
                    // appComponent.userDao. The repositories in cases 1, 22, 28, 30, 40, 78, 95
                    // and 97 use the same pairing.
                    case 112: {
                        RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                        UserCardDao userDao = factory.appComponent.userDao.get();

                        VisaAliasTransferRepository transferRepository = new VisaAliasTransferRepository(remoteDataSource, userDao);

                        return  (T) new VisaAliasTransferScreenVM(transferRepository);
                    }
                    case 113: {
                        // This CardHolder is app.card3.CardHolder, taken from the activity
                        // component's cardHolderProvider. It is a different class from the
                        // imported app.newcards.screen.CardHolder that cases 51, 53, 61 and 72
                        // construct, hence the package prefix.
                        app.card3.CardHolder c = activityComponent.cardHolderProvider.get();

                        return  (T) new VisaCardListVM(c);
                    }
                    // Cases 114 and 115 are identical apart from the view model they return. Each
                    // builds its own P2P cards repository from a remote source and
                    // appComponent.userDao, then adds the dispatcher from
                    // appComponent.requestConfig.
                    case 114: {
                        RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                        UserCardDao userDao = factory.appComponent.userDao.get();

                        VisaP2pCardsRepository visaP2pCardsRepository = new VisaP2pCardsRepository(remoteDataSource, userDao);
                        CoroutineDispatcher requesyApi = appComponent.requestConfig.get();

                        return  (T) new VisaP2pByPhoneNumberScreenVM(visaP2pCardsRepository, requesyApi);
                    }
                    case 115: {
                        RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                        UserCardDao userDao = factory.appComponent.userDao.get();

                        VisaP2pCardsRepository visaP2pCardsRepository = new VisaP2pCardsRepository(remoteDataSource, userDao);
                        CoroutineDispatcher requesyApi = appComponent.requestConfig.get();

                        return  (T) new VisaP2pMyCardsScreenVM(visaP2pCardsRepository, requesyApi);
                    }
                    // Cases 35, 62, 65, 116 and 117 all pass AppPreferences first and ApiRequests
                    // second to their constructors. Case 116 fetches them in argument order, while
                    // 117, 62 and 65 fetch ApiRequests first. Only the constructor's parameter
                    // order decides which value lands where.
                    case 116: {
                        AppPreferences appPreferences = appComponent.localStorage.get();
                        ApiRequests apiRequests = createApiRequests(factory);
                        return  (T) new WaitGuarantorScoringVM(appPreferences, apiRequests);
                    }
                    case 117: {
                        ApiRequests apiRequests = createApiRequests(factory);
                        AppPreferences appPreferences = appComponent.localStorage.get();
                        return  (T) new WaitVelvitroVM(appPreferences, apiRequests);
                    }
                    // Same single dependency as case 36: a VelviTroFirstStepRepository from the
                    // helper, with its own remote source and UserCardDao.
                    case 118: {
                        VelviTroFirstStepRepository firstStepRepository = createVelviTroFirstStepRepository(factory);
                        return  (T) new WaitingScoringVm(firstStepRepository);
                    }
                    // Indices 119 to 199 reach this default, since they share group 1 but have no
                    // case.
                    default:
                        throw new AssertionError(index);
                }
            }

            // First switch. It is reached only when group is 0, which covers indices 0 to 99 and
            // also -1 to -99, because integer division truncates toward zero. Those negative
            // values fall to the default at the end.
            switch (index) {
                // The ProfilMainRepository comes from the activity component's
                // profileMainRepositoryProvider, which case 92 also reads for ProfilMainScreenVM.
                case 0: {
                    ProfilMainRepository paymentRepository = activityComponent.profileMainRepositoryProvider.get();
                    return  (T) new AboutAppVM(paymentRepository);
                }
                // Two sources for one screen. The repository pairs a new remote source with
                // appComponent.userDao, while the CardBinDao comes straight from
                // appComponent.accountDao, the same field cases 57 and 88 read.
                case 1: {
                    RemoteDataSource datasource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    UserCardDao userDao = appComponent.userDao.get();

                    AbroadListScreenRepository abroadRepository = new AbroadListScreenRepository(datasource, userDao);
                    CardBinDao cardBinDao =  appComponent.accountDao.get();

                    return  (T) new AbroadListScreenVM(abroadRepository, cardBinDao);
                }
                // FragmentRepository comes from the activity component's
                // fragmentRepositoryProvider; cases 88, 89 and 90 read the same provider.
                case 2: {
                    FragmentRepository cardHolder = activityComponent.fragmentRepositoryProvider.get();
                    return  (T) new AcceptPaymentVM(cardHolder);
                }
                // DepositDependencies over a single remote source. Cases 6, 23, 27, 64, 71 and 82
                // repeat this exact recipe, and case 70 adds a contributions service beside it.
                case 3: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    DepositDependencies depsDependencies = new DepositDependencies(remoteDataSource);
                    return  (T) new AddAutoScreenViewModel(depsDependencies);
                }
                // Shares the activity component's stateHolderProvider with case 103.
                case 4: {
                    StateHolder smsRepository = activityComponent.stateHolderProvider.get();
                    return  (T) new AddCardCheckSmsVM(smsRepository);
                }
                // CardInfoHolder comes from the activity component's cardInfoHolderProvider, which
                // no other case in this class reads.
                case 5: {
                    CardInfoHolder cardInfoRepository = activityComponent.cardInfoHolderProvider.get();
                    return  (T) new AddCardVM(cardInfoRepository);
                }
                // DepositDependencies recipe, as in case 3.
                case 6: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    DepositDependencies depsDependencies = new DepositDependencies(remoteDataSource);
                    return  (T) new AddMyHomeVM(depsDependencies);
                }
                // ExchangeModule over one remote source, the same recipe as case 47 uses for
                // InfoMyCardScreenVM.
                case 7: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    ExchangeModule exchangeModule = new ExchangeModule(remoteDataSource);
                    return  (T) new AgroCourseScreenVM(exchangeModule);
                }
                // RepaymentDataHolder over one remote source; case 98 builds it the same way for
                // RedemptionVM.
                case 8: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    RepaymentDataHolder repaymentDataHolder = new RepaymentDataHolder(remoteDataSource);
                    return  (T) new AliasFirstScreenVM(repaymentDataHolder);
                }
                // DepositDataHolder over one remote source, repeated in cases 29, 75, 86 and 96.
                case 9: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    DepositDataHolder depositDataHolder = new DepositDataHolder(remoteDataSource);
                    return  (T) new AllCreditVM(depositDataHolder);
                }
                // Builds ApiRequests inline instead of calling createApiRequests. The two forms
                // are the same construction: one remote source wrapped in ApiRequests. Cases 78,
                // 84 and 97 also use the inline form.
                case 10: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    ApiRequests apiRequests = new ApiRequests(remoteDataSource);

                    CoroutineDispatcher requestApi = appComponent.requestConfig.get();
                    return  (T) new AllMyProductScreenVM(apiRequests, requestApi);
                }
                // ServiceHolder here is app.showcase.allService.ServiceHolder. It is not the
                // imported app.fragment.ServiceHolder of cases 60 and 66, nor the
                // getcash.ServiceHolder of cases 39 and 51, so the full name picks the right one.
                // Cases 45 and 46 build this same class.
                case 11: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    app.showcase.allService.ServiceHolder serviceHolder = new app.showcase.allService.ServiceHolder(remoteDataSource);
                    return  (T) new AllServiceListScreenVM(serviceHolder);
                }
                // Cases 12 and 13 take the same BankomatRepository from the activity component's
                // bankomatRepositoryProvider, as do cases 57, 59 and 99.
                case 12: {
                    BankomatRepository bankomatRep = activityComponent.bankomatRepositoryProvider.get();
                    return  (T) new BankomatVM(bankomatRep);
                }
                case 13: {
                    BankomatRepository bankomatRep = activityComponent.bankomatRepositoryProvider.get();
                    return  (T) new BankomatsAndATMVM(bankomatRep);
                }
                case 14: {
                    // BarcodeScannerVM takes no dependencies. Case 81, SyvaZaInfoVM, is the
                    // only other case without dependencies.
                    return  (T) new BarcodeScannerVM();
                }
                // RemoteService comes from appComponent.paymentRepository, which cases 38, 54, 79
                // and 80 also read. AppPreferences comes from appComponent.localStorage.
                case 15: {
                    RemoteService remoteService = appComponent.paymentRepository.get();
                    AppPreferences appPreferences = appComponent.localStorage.get();
                    return  (T) new BookSyvaZaVM(remoteService, appPreferences);
                }
                // The ElleVanRepository helper combines a remote source with four app-component
                // values. Case 24 uses the same helper and the same dispatcher source.
                case 16: {
                    ElleVanRepository historyRepository = createElleVanRepository(factory);
                    CoroutineDispatcher requestApi = appComponent.requestConfig.get();

                    return  (T) new CalendarPagerVM(historyRepository, requestApi);
                }
                // CardLimitState over one remote source; no other case in this class builds it.
                case 17: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    CardLimitState cardLimitState = new CardLimitState(remoteDataSource);
                    return  (T) new CardLimitScreenVM(cardLimitState);
                }
                // ChargingMoneyRepository needs the remote source plus the CardRepository held in
                // appComponent.loanRepository. The UserCardDao goes to the view model directly,
                // not into the repository.
                case 18: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    CardRepository cardRepository = factory.appComponent.loanRepository.get();
                    ChargingMoneyRepository chargingMoneyRepository = new ChargingMoneyRepository(remoteDataSource, cardRepository);
                    UserCardDao userDao = appComponent.userDao.get();

                    return  (T) new ChargingMoneyToCardVM(
                            chargingMoneyRepository, userDao
                    );
                }
                // ChatScreenRepository is spelled with its full package because it is not
                // imported; it wraps one remote source.
                case 19: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenRepository apiRequests = new uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenRepository(remoteDataSource);

                    return  (T) new ChatScreenVM(apiRequests);
                }
                // createApiRequests is the helper form of new ApiRequests over a remote source;
                // cases 35, 62, 65, 116 and 117 call it too.
                case 20: {
                    ApiRequests apiRequests = createApiRequests(factory);
                    return  (T) new CheckGuarantorVM(apiRequests);
                }
                // The PinCodeModule comes from the activity component's pinCodeModuleProvider; no
                // remote source is made.
                case 21: {
                    PinCodeModule pinCodeModule = activityComponent.pinCodeModuleProvider.get();
                    return  (T) new CheckPinCodeVM(pinCodeModule);
                }
                // CloseDepositRepository pairs the remote source with appComponent.userDao, and
                // the view model receives only that repository.
                case 22: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    UserCardDao userDao = appComponent.userDao.get();

                    CloseDepositRepository closeDepositRepository =
                            new CloseDepositRepository(remoteDataSource, userDao);

                    return  (T) new CloseDepositScreenVM(closeDepositRepository);
                }
                // DepositDependencies recipe, as in case 3.
                case 23: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    DepositDependencies depsDependencies = new DepositDependencies(remoteDataSource);
                    return  (T) new CreateServiceVM(depsDependencies);
                }
                // Same pair of dependencies as case 16, so the two views each get a separate
                // ElleVanRepository and therefore a separate createRemoteDataSource call.
                case 24: {
                    ElleVanRepository historyRepository = createElleVanRepository(factory);
                    CoroutineDispatcher requestApi = appComponent.requestConfig.get();
                    return  (T) new CreditDebitVM(historyRepository, requestApi);
                }
                // FaqDependencies over one remote source. Cases 26, 37 and 103 share this recipe,
                // and cases 30 and 40 use it as a second dependency.
                case 25: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    FaqDependencies faqDependencies = new FaqDependencies(remoteDataSource);
                    return  (T) new DepositAcceptScreenVM(faqDependencies);
                }
                // Identical recipe to case 25 apart from the view model class.
                case 26: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    FaqDependencies faqDependencies = new FaqDependencies(remoteDataSource);

                    return  (T) new DepositAllListScreenVM(faqDependencies);
                }
                // DepositDependencies recipe, as in case 3.
                case 27: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    DepositDependencies depsDependencies = new DepositDependencies(remoteDataSource);
                    return  (T) new DepositAllOperationScreenVM(depsDependencies);
                }
                // DepositConditionRepository takes the remote source and appComponent.userDao, in
                // that order.
                case 28: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    UserCardDao userDao = appComponent.userDao.get();
                    DepositConditionRepository depositConditionRepository = new DepositConditionRepository(
                            remoteDataSource,
                            userDao
                    );

                    return  (T) new DepositConditionScreenViewModel(depositConditionRepository);
                }
                // DepositDataHolder recipe, as in case 9.
                case 29: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    DepositDataHolder depositDataHolder = new DepositDataHolder(remoteDataSource);
                    return  (T) new DepositMethodScreenVM(depositDataHolder);
                }
                // Two wrappers, two remote sources. CardStore gets the first with
                // appComponent.userDao, and FaqDependencies gets the second. The view model's
                // parameters follow that order, card store first.
                case 30: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    UserCardDao userDao = appComponent.userDao.get();
                    CardStore cardStore = new CardStore(remoteDataSource, userDao);

                    RemoteDataSource remoteDataSource2 = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    FaqDependencies faqDependencies = new FaqDependencies(remoteDataSource2);

                    return  (T) new DepositTopUpScreenVM(cardStore, faqDependencies);
                }
                // DocumentHolder comes from the activity component's documentHolderProvider; no
                // remote source is made.
                case 31: {
                    DocumentHolder documentRepository = activityComponent.documentHolderProvider.get();
                    return  (T) new DocumentVM(documentRepository);
                }
                // Cases 32, 33 and 73 construct ContributionsRequestService inline, the same
                // construction createContributionsRequestService performs.
                case 32: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    ContributionsRequestService contributionsRequestService = new ContributionsRequestService(remoteDataSource);
                    return  (T) new BraroVexCardScreenVM(contributionsRequestService);
                }
                case 33: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    ContributionsRequestService contributionsRequestService = new ContributionsRequestService(remoteDataSource);
                    return  (T) new EditParolVM(contributionsRequestService);
                }
                // AppPreferences is fetched before the remote source here, but the constructor
                // still takes preferences first and the service info repository second, whatever
                // the fetch order.
                case 34: {
                    AppPreferences appPreferences = appComponent.localStorage.get();
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    EgovServiceInfoScreenRepository serviceHolder = new EgovServiceInfoScreenRepository(remoteDataSource);
                    return  (T) new EgovServiceInfoScreenVM(appPreferences, serviceHolder);
                }
                // Preferences first, then ApiRequests from the helper: the same pair cases 62, 65,
                // 116 and 117 use.
                case 35: {
                    AppPreferences appPreferences = appComponent.localStorage.get();
                    ApiRequests apiRequests = createApiRequests(factory);
                    return  (T) new ErrorGuarantorVM(appPreferences, apiRequests);
                }
                // EvreLiaVM gets only the first-step repository from
                // createVelviTroFirstStepRepository.
                case 36: {
                    VelviTroFirstStepRepository firstStepRepository = createVelviTroFirstStepRepository(factory);
                    return  (T) new EvreLiaVM(firstStepRepository);
                }
                // FaqDependencies recipe, as in case 25.
                case 37: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    FaqDependencies faqDependencies = new FaqDependencies(remoteDataSource);
                    return  (T) new FaqScreenVM(faqDependencies);
                }
                // No remote source. Both dependencies are app-component values: the CardRepository
                // in loanRepository and the RemoteService in paymentRepository.
                case 38: {
                    CardRepository cardRepository = appComponent.loanRepository.get();
                    RemoteService paymentRepository = appComponent.paymentRepository.get();

                    return  (T) new FirstSolbeFenVM(cardRepository, paymentRepository);
                }
                // getcash.ServiceHolder is written in full because two other ServiceHolder classes
                // are in play; case 51 builds the same class.
                case 39: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    getcash.ServiceHolder serviceHolder = new getcash.ServiceHolder(remoteDataSource);
                    return  (T) new GetCashScreenVM(serviceHolder);
                }
                // Like case 30, two wrappers each get their own remote source:
                // DepositMoneyRepository with appComponent.userDao, then FaqDependencies.
                case 40: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    UserCardDao userDao = appComponent.userDao.get();

                    DepositMoneyRepository depositMoneyRepository = new DepositMoneyRepository(remoteDataSource, userDao);

                    RemoteDataSource remoteDataSource2 = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    FaqDependencies faqDependencies = new FaqDependencies(remoteDataSource2);

                    return  (T) new GetDepositMoneyScreenVM(depositMoneyRepository, faqDependencies);
                }
                // The transactionRepository provider is read four times: once passed directly, and
                // once each into CardListDataSource, x_2 and SessionHelper. One read goes through
                // factory.appComponent, which is the same component. Its type is
                // app.repository.RemoteDataSource, a different class from the imported
                // app.remote.RemoteDataSource, so it cannot be replaced by a
                // createRemoteDataSource result.
                case 41: {

                    app.repository.RemoteDataSource transactionRepository = appComponent.transactionRepository.get();
                    app.repository.RemoteDataSource repository = factory.appComponent.transactionRepository.get();
                    CardListDataSource cardListDataSource = new CardListDataSource(repository);
                    app.repository.RemoteDataSource repository1 = appComponent.transactionRepository.get();
                    x_2 appCompatHelper = new x_2(repository1);
                    app.repository.RemoteDataSource repository2 = appComponent.transactionRepository.get();
                    SessionHelper sessionHelper = new SessionHelper(repository2);

                    // The Context is obtained through Hilt's
                    // ApplicationContextModule_ProvideContextFactory from the module that
                    // appComponent.getContextModule() returns.
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.getContextModule());
                    // checkNotNull throws NullPointerException if the context is null, so on this
                    // path the view model never receives a null Context.
                    dagger.internal.Preconditions.checkNotNull(context);

                    CoroutineDispatcher requestConfig = appComponent.requestConfig.get();

                    return  (T) new HistoryPagerVM(
                            transactionRepository,
                            cardListDataSource,
                            appCompatHelper,
                            sessionHelper,
                            context,
                            requestConfig
                    );
                }
                case 42: {
                    // Reads the static field so that HistoryVM is initialised first.
                    Object emptyCardsState = HistoryVM.emptyCardsState;

                    // Unlike case 41, HistoryVM takes only the app.repository.RemoteDataSource
                    // from transactionRepository and the dispatcher.
                    app.repository.RemoteDataSource repository = appComponent.transactionRepository.get();
                    CoroutineDispatcher requestConfig = appComponent.requestConfig.get();
                    return  (T) new HistoryVM(repository, requestConfig);
                }
                // IdentificationHolder over one remote source; no other case here builds it.
                case 43: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    IdentificationHolder identificationHolder = new IdentificationHolder(remoteDataSource);
                    return  (T) new IdentificationFirstVM(identificationHolder);
                }
                // NotificationComponentHolder over one remote source; cases 55 and 76 build the
                // same wrapper.
                case 44: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    NotificationComponentHolder notificationComponentHolder = new NotificationComponentHolder(remoteDataSource);
                    return  (T) new IdentificationWithApiVM(notificationComponentHolder);
                }
                // The same app.showcase.allService.ServiceHolder recipe as case 11.
                case 45: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    app.showcase.allService.ServiceHolder aholder = new app.showcase.allService.ServiceHolder(remoteDataSource);
                    return  (T) new InfoByCarNumberScreenVM(aholder);
                }
                // Two remote sources: one inside the insurance repository that the helper builds,
                // and one for the ServiceHolder. The constructor takes the insurance repository
                // first.
                case 46: {
                    InsuranceRepository insuranceRepository = createInsuranceRepository(factory);
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    app.showcase.allService.ServiceHolder aholder = new app.showcase.allService.ServiceHolder(remoteDataSource);
                    return  (T) new InfoByTypeScreenVM(insuranceRepository, aholder);
                }
                // ExchangeModule recipe, as in case 7.
                case 47: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    ExchangeModule exchangeModule = new ExchangeModule(remoteDataSource);
                    return  (T) new InfoMyCardScreenVM(exchangeModule);
                }
                // Cases 48, 49 and 50 each build their own InsuranceRepository through the helper;
                // only case 50 adds the dispatcher.
                case 48: {
                    InsuranceRepository insuranceRepository = createInsuranceRepository(factory);
                    return  (T) new InsuranceListVm(insuranceRepository);
                }
                case 49: {
                    InsuranceRepository insuranceRepository = createInsuranceRepository(factory);
                    return  (T) new InsuranceNextVm(insuranceRepository);
                }
                case 50: {
                    InsuranceRepository insuranceRepository = createInsuranceRepository(factory);
                    CoroutineDispatcher requestApi = appComponent.requestConfig.get();
                    return  (T) new InsuranceVm(insuranceRepository, requestApi);
                }
                // CardHolder here is the imported app.newcards.screen.CardHolder, and the
                // ServiceHolder is getcash.ServiceHolder. Each wraps its own remote source.
                case 51: {
                    RemoteDataSource cardRemoteDatasource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);

                    CardHolder cardHolder = new CardHolder(cardRemoteDatasource);
                    RemoteDataSource serviceRemoteDatasource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);

                    getcash.ServiceHolder serviceHolder = new getcash.ServiceHolder(serviceRemoteDatasource);

                    return  (T) new IssuedInvoicesScreenVM(cardHolder, serviceHolder);
                }
                // ComponentHolder comes from the activity component's
                // repaymentComponentHolderProvider and CardRepository from
                // appComponent.loanRepository; no remote source is made.
                case 52: {
                    ComponentHolder componentHolder = activityComponent.repaymentComponentHolderProvider.get();
                    CardRepository cardRepository = appComponent.loanRepository.get();
                    return  (T) new KreditTolashVM(componentHolder, cardRepository);
                }
                // app.newcards.screen.CardHolder is written in full although it is the imported
                // CardHolder, so this is the same class that cases 51, 61 and 72 construct.
                case 53: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    app.newcards.screen.CardHolder appCompatHelper = new app.newcards.screen.CardHolder(remoteDataSource);

                    return  (T) new LchDataScreenVM(appCompatHelper);
                }
                // All three dependencies come from providers. app.torvino.db.TorviNoDao comes from
                // appComponent.torviNoDao, RemoteService from appComponent.paymentRepository and
                // ListCardScreenRepository from the activity component.
                case 54: {
                    app.torvino.db.TorviNoDao userRepository = appComponent.torviNoDao.get();
                    RemoteService paymentRepository = appComponent.paymentRepository.get();
                    ListCardScreenRepository cardScreenRepository = activityComponent.listCardScreenRepositoryProvider.get();

                    return  (T) new ListCardVM(userRepository, paymentRepository, cardScreenRepository);
                }
                // Same NotificationComponentHolder recipe as case 44.
                case 55: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    NotificationComponentHolder notificationComponentHolder = new NotificationComponentHolder(remoteDataSource);
                    return  (T) new LoginMyIdVM(notificationComponentHolder);
                }
                // Both repositories come from the activity component; cases 59 and 99 also read
                // the regPhoneRepositoryProvider.
                case 56: {
                    RegPhoneRepository regPhoneRepository = activityComponent.regPhoneRepositoryProvider.get();
                    LostPasswordRepository lostPasswordRepository = activityComponent.lostPasswordRepositoryProvider.get();
                    return  (T) new LostPasswordVM(regPhoneRepository, lostPasswordRepository);
                }
                // MainMenuRepository receives a remote source, seven DAO values and the
                // dispatcher, all read through component, which is factory.appComponent.
                // MainMenuVM then fetches five of those DAOs, the UserCardDao and the dispatcher
                // again through appComponent, the same component. It also gets a
                // PersonalDataRemote over a second remote source, a contributions service over a
                // third, the WidgetRepository and the BankomatRepository.
                case 57: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    AppComponent component = factory.appComponent;
                    CardBinDao accountDao = component.accountDao.get();
                    UserCardDao userDao = component.userDao.get();
                    BankServiceDao settingsDao = component.settingsDao.get();
                    CbCourseDao profileDao = component.profileDao.get();
                    AgroCourseDao addressDao = component.addressDao.get();
                    P2pLastOperationDao documentDao = component.documentDao.get();
                    PaymentLastOperationDao branchDao = component.branchDao.get();
                    CoroutineDispatcher requestConfig = component.requestConfig.get();

                    // The argument order must match MainMenuRepository's parameters. Use the
                    // declared local types (CardBinDao, UserCardDao, BankServiceDao, CbCourseDao,
                    // AgroCourseDao, P2pLastOperationDao, PaymentLastOperationDao) as the guide
                    // when changing it.
                    MainMenuRepository mainMenuRepository = new MainMenuRepository(
                            remoteDataSource,
                            accountDao,
                            userDao,
                            settingsDao,
                            profileDao,
                            addressDao,
                            documentDao,
                            branchDao,
                            requestConfig
                    );

                    RemoteDataSource remoteDataSource2 = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);

                    PersonalDataRemote personalDataRepository = new PersonalDataRemote(remoteDataSource2);

                    // These are fetched again, not reused from the repository's locals. Whether
                    // each pair of get() calls returns the same instance depends on how the app
                    // component's providers are scoped.
                    BankServiceDao settingsDao1 = appComponent.settingsDao.get();
                    CbCourseDao profileDao1 = appComponent.profileDao.get();
                    AgroCourseDao addressDao1 = appComponent.addressDao.get();
                    P2pLastOperationDao documentDao1 = appComponent.documentDao.get();
                    PaymentLastOperationDao branchDao1 = appComponent.branchDao.get();
                    ContributionsRequestService apiRequest = createContributionsRequestService(factory);
                    WidgetRepository appRepository = appComponent.chatRepository.get();
                    UserCardDao userDao1 = appComponent.userDao.get();
                    BankomatRepository atmRepository = activityComponent.bankomatRepositoryProvider.get();
                    CoroutineDispatcher requestApi = appComponent.requestConfig.get();

                    // Twelve arguments, in the order MainMenuVM declares them. The five DAOs keep
                    // the same relative order they had in MainMenuRepository.
                    return  (T) new MainMenuVM(
                            mainMenuRepository,
                            personalDataRepository,
                            settingsDao1,
                            profileDao1,
                            addressDao1,
                            documentDao1,
                            branchDao1,
                            apiRequest,
                            appRepository,
                            userDao1,
                            atmRepository,
                            requestApi
                    );
                }
                // WrapperHolder comes from the activity component's wrapperHolderProvider.
                case 58: {
                    WrapperHolder userRepository = activityComponent.wrapperHolderProvider.get();
                    return  (T) new MainPasswordVerifyVM(userRepository);
                }
                // Combines the same RegPhoneRepository and BankomatRepository providers as case
                // 99, plus the dispatcher.
                case 59: {
                    RegPhoneRepository phoneRepository = activityComponent.regPhoneRepositoryProvider.get();
                    BankomatRepository bankomatRepository = activityComponent.bankomatRepositoryProvider.get();
                    CoroutineDispatcher requestApi = appComponent.requestConfig.get();
                    return  (T) new MainViewModel(phoneRepository, bankomatRepository, requestApi);
                }
                // ServiceHolder here is the imported app.fragment.ServiceHolder; case 66 uses the
                // same class.
                case 60: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    ServiceHolder serviceHolder = new ServiceHolder(remoteDataSource);
                    return  (T) new MarkaziyBankKursiScreenVM(serviceHolder);
                }
                // The imported app.newcards.screen.CardHolder over one remote source, as in case
                // 72.
                case 61: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    CardHolder cardHolder = new CardHolder(remoteDataSource);
                    return  (T) new MerchantIdInfoVM(cardHolder);
                }
                // Same pair as case 35, fetched in the opposite order; the constructor still takes
                // preferences first.
                case 62: {
                    ApiRequests apiRequests = createApiRequests(factory);
                    AppPreferences appPreferences = appComponent.localStorage.get();
                    return  (T) new VelviTroConfirmVM(appPreferences, apiRequests);
                }
                case 63: {
                    // The first-step repository and the main velvitro repository each create
                    // their own remote source. Case 74 builds the same pair in the opposite order.
                    VelviTroFirstStepRepository firstStepRepository = createVelviTroFirstStepRepository(factory);


                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    // VelvitroLocalDataSource is read from appComponent.myIdLocalDataSource, the
                    // field case 104 also reads.
                    VelvitroLocalDataSource localDataSource = factory.appComponent.myIdLocalDataSource.get();
                    SendRequestContinuation velvitroMainRepository =
                            new SendRequestContinuation(
                                    remoteDataSource,
                                    localDataSource
                            );
                    return  (T) new VelviTroFirstStepVM(velvitroMainRepository, firstStepRepository);
                }
                // DepositDependencies recipe, as in case 3.
                case 64: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    DepositDependencies depsDependencies = new DepositDependencies(remoteDataSource);
                    return  (T) new VelviTroGraphVM(depsDependencies);
                }
                case 65: {
                    // Reads the static field so that VelviTroStep2VM is initialised first.
                    Object stateKey = VelviTroStep2VM.stateKey;
                    // ApiRequests comes from the helper before the preferences are fetched, but
                    // the constructor takes preferences first.
                    ApiRequests apiRequests = createApiRequests(factory);
                    AppPreferences appPreferences = appComponent.localStorage.get();
                    return  (T) new VelviTroStep2VM(appPreferences, apiRequests);
                }
                // Same ServiceHolder class as case 60, over its own remote source.
                case 66: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    ServiceHolder serviceHolder = new ServiceHolder(remoteDataSource);
                    return  (T) new VelvitroCalculatorScreenVM(serviceHolder);
                }
                // Three dependencies from three sources: an InsuranceRepository from the helper
                // with its own remote source, the activity component's PaymentRepository (which
                // case 90 also reads), and a MyAutoHolder over a second remote source.
                case 67: {
                    InsuranceRepository insuranceRepository = createInsuranceRepository(factory);
                    PaymentRepository paymentDependencies = activityComponent.paymentRepositoryProvider.get();
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    MyAutoHolder aholder = new MyAutoHolder(remoteDataSource);
                    return  (T) new MyAutoFirstScreenViewModel(insuranceRepository, paymentDependencies, aholder);
                }
                // Two remote sources: one inside the contributions service and one for
                // CardsRepository. CardsRepository receives the userDao value twice, as its second
                // and fourth arguments, once from the local and once from a new get(), with
                // AppPreferences between them.
                case 68: {
                    ContributionsRequestService contrService = createContributionsRequestService(factory);
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    AppComponent component = factory.appComponent;
                    UserCardDao userDao = component.userDao.get();

                    CardsRepository cardsRepository = new CardsRepository(remoteDataSource,
                            userDao,
                            component.localStorage.get(),
                            component.userDao.get()
                    );

                    return  (T) new MyCardsScreenVM(contrService, cardsRepository);
                }
                // createMyGovDataSources builds the repository with its own remote source; case 77
                // uses the same helper without a dispatcher.
                case 69: {
                    MyGovRepository myGovDataSources = createMyGovDataSources(factory);
                    CoroutineDispatcher requestApi = appComponent.requestConfig.get();
                    return  (T) new MyGovServicesVM(myGovDataSources, requestApi);
                }
                // Two wrappers over separate remote sources: DepositDependencies built inline and
                // the contributions service from the helper.
                case 70: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    DepositDependencies depsDependencies = new DepositDependencies(remoteDataSource);
                    ContributionsRequestService contributionsRequestService = createContributionsRequestService(factory);

                    return  (T) new MyHomeServicesVM(depsDependencies, contributionsRequestService);
                }
                // DepositDependencies recipe, as in case 3.
                case 71: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    DepositDependencies depsDependencies = new DepositDependencies(remoteDataSource);
                    return  (T) new MyVelviTroVM(depsDependencies);
                }
                // The imported CardHolder over one remote source, as in case 61.
                case 72: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    CardHolder cardHolder = new CardHolder(remoteDataSource);
                    return  (T) new NewCardScreenVM(cardHolder);
                }
                // ContributionsRequestService is built inline here; see case 32.
                case 73: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    ContributionsRequestService contributionsRequestService = new ContributionsRequestService(remoteDataSource);
                    return  (T) new NewContributionsScreenVM(contributionsRequestService);
                }
                // SendRequestContinuation is built over a remote source and the
                // VelvitroLocalDataSource from appComponent.myIdLocalDataSource. The view model
                // takes it first and the first-step repository second, the same parameter order
                // VelviTroFirstStepVM uses in case 63.
                case 74: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    VelvitroLocalDataSource localDataSource = factory.appComponent.myIdLocalDataSource.get();
                    SendRequestContinuation velvitroMainRepository =
                            new SendRequestContinuation(
                                    remoteDataSource,
                                    localDataSource
                            );

                    VelviTroFirstStepRepository firstStepRepository = createVelviTroFirstStepRepository(factory);
                    return  (T) new NewVelviTroMainScreenVM(velvitroMainRepository, firstStepRepository);
                }
                // DepositDataHolder recipe, as in case 9.
                case 75: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    DepositDataHolder localDataSource = new DepositDataHolder(remoteDataSource);
                    return  (T) new NewsNotificationScreenVM(localDataSource);
                }
                // Two remote sources: one wrapped in NotificationComponentHolder, the other passed
                // raw as the view model's second argument. The second call uses the local
                // activityComponent instead of factory.activityComponent, but that is the same
                // object, so both calls receive one component.
                case 76: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    NotificationComponentHolder notificationComponentHolder = new NotificationComponentHolder(remoteDataSource);
                    RemoteDataSource remoteDataSource1 = AppComponentImpl2.createRemoteDataSource(activityComponent);
                    return  (T) new NotificationListScreenVM(notificationComponentHolder, remoteDataSource1);
                }
                // Same helper as case 69; this view model takes no dispatcher.
                case 77: {
                    MyGovRepository myGovDataSources = createMyGovDataSources(factory);
                    return  (T) new OneIdScreenVM(myGovDataSources);
                }
                // Three dependencies. RequestApi comes from appComponent.registerRepository, which
                // case 85 also reads. A OneTimePaymentScreenRepository is built over one remote
                // source and appComponent.userDao. ApiRequests is built inline over a second
                // remote source.
                case 78: {
                    RequestApi registerRepository = appComponent.registerRepository.get();
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    UserCardDao userDao = factory.appComponent.userDao.get();

                    OneTimePaymentScreenRepository oneTimePaymentScreenRepository = new OneTimePaymentScreenRepository(remoteDataSource,
                            userDao);
                    RemoteDataSource remoteDataSource2 = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);

                    ApiRequests apiRequest = new ApiRequests(remoteDataSource2);

                    return  (T) new OneTimePaymentScreenVM(
                            registerRepository,
                            oneTimePaymentScreenRepository,
                            apiRequest
                    );
                }
                // Cases 79 and 80 take RemoteService and AppPreferences from the same sources as
                // case 15; only case 79 also takes the dispatcher.
                case 79: {
                    RemoteService remoteService = appComponent.paymentRepository.get();
                    AppPreferences appPreferences = appComponent.localStorage.get();

                    CoroutineDispatcher requestApi = appComponent.requestConfig.get();

                    return  (T) new SyvaZaDetailsVM(remoteService, appPreferences, requestApi);
                }
                case 80: {
                    RemoteService remoteService = appComponent.paymentRepository.get();
                    AppPreferences appPreferences = appComponent.localStorage.get();

                    return  (T) new SyvaZaHistoryVM(remoteService, appPreferences);
                }
                case 81: {
                    return  (T) new SyvaZaInfoVM();
                }
                // DepositDependencies recipe, as in case 3.
                case 82: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    DepositDependencies depsDependencies = new DepositDependencies(remoteDataSource);
                    return  (T) new OtpVerificationScreenVM(depsDependencies);
                }
                // Takes the activity component's P2P card-and-phone repository, the provider that
                // cases 85 and 107 also read.
                case 83: {
                    P2PCardAndPhoneScreenRepository p2PCardAndPhoneScreenRepository = activityComponent.p2pCardAndPhoneScreenRepositoryProvider.get();
                    DepositDao myHomeDao = appComponent.myHomeDao.get();

                    return  (T) new P2PCardAndPhoneScreenVM(p2PCardAndPhoneScreenRepository);
                }
                // ApiRequests built inline over one remote source, equivalent to
                // createApiRequests.
                case 84: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    ApiRequests apiRequests = new ApiRequests(remoteDataSource);
                    return  (T) new P2PPhoneAndCardNumberInfoScreenVM(apiRequests);
                }
                // Three providers and no remote source. The P2P card-and-phone repository and the
                // P2PRequestHolder come from the activity component, and RequestApi comes from
                // appComponent.registerRepository.
                case 85: {
                    P2PCardAndPhoneScreenRepository p2PCardAndPhoneScreenRepository = activityComponent.p2pCardAndPhoneScreenRepositoryProvider.get();
                    P2PRequestHolder p2PRequestHolder = activityComponent.p2pRequestHolderProvider.get();
                    RequestApi requestApi = appComponent.registerRepository.get();
                    return  (T) new P2PPhoneNumberScreenVM(p2PCardAndPhoneScreenRepository, p2PRequestHolder, requestApi);
                }
                // DepositDataHolder recipe, as in case 9.
                case 86: {
                    RemoteDataSource datasourceBank = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    DepositDataHolder dataHolder = new DepositDataHolder(datasourceBank);
                    return  (T) new PassportDataScreenVM(dataHolder);
                }
                // PassportRepositoryHolder comes from the activity component's
                // passportRepositoryHolderProvider.
                case 87: {
                    PassportRepositoryHolder passportRepository = activityComponent.passportRepositoryHolderProvider.get();
                    return  (T) new PassportDataVM(passportRepository);
                }
                // FragmentRepository from the activity component, plus two app-component values:
                // the UserCardDao and the CardBinDao from accountDao.
                case 88: {
                    FragmentRepository cardHolder = activityComponent.fragmentRepositoryProvider.get();
                    UserCardDao userDao = appComponent.userDao.get();
                    CardBinDao cardBinDao =  appComponent.accountDao.get();
                    return  (T) new PayInformationVM(cardHolder, userDao, cardBinDao);
                }
                // FragmentRepository from the activity component and a contributions service from
                // the helper.
                case 89: {
                    FragmentRepository cardHolder = activityComponent.fragmentRepositoryProvider.get();
                    ContributionsRequestService contrService = createContributionsRequestService(factory);
                    return  (T) new PayScreen1VM(cardHolder, contrService);
                }
                // Four dependencies. PaymentRepository and FragmentRepository come from the
                // activity component, a UzsToUsdConversionScreenRepository is built over one
                // remote source, and AppPreferences comes from appComponent.localStorage.
                case 90: {
                    PaymentRepository paymentDependencies = activityComponent.paymentRepositoryProvider.get();

                    FragmentRepository cardHolder = activityComponent.fragmentRepositoryProvider.get();
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    UzsToUsdConversionScreenRepository uzsToUsdConversionScreenRepository = new UzsToUsdConversionScreenRepository(remoteDataSource);
                    AppPreferences appPreferences = appComponent.localStorage.get();
                    return  (T) new PaymentListVM(paymentDependencies, cardHolder, uzsToUsdConversionScreenRepository, appPreferences);
                }
                // repository.PersonalDataRepository is written in full because it is not imported.
                // It is a different class from the PersonalDataRemote used in cases 57, 100 and
                // 102.
                case 91: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    repository.PersonalDataRepository personalDataRemote = new repository.PersonalDataRepository(remoteDataSource);
                    return  (T) new PersonalDAtaVM(personalDataRemote);
                }
                // Same profileMainRepositoryProvider as case 0.
                case 92: {
                    ProfilMainRepository paymentRepository = activityComponent.profileMainRepositoryProvider.get();
                    return  (T) new ProfilMainScreenVM(paymentRepository);
                }
                // ProfileSettingsHolder over one remote source; no other case here builds it.
                case 93: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    ProfileSettingsHolder profileSettingsRepository = new ProfileSettingsHolder(remoteDataSource);
                    return  (T) new ProfilSettingsScreenVM(profileSettingsRepository);
                }
                // WidgetRepository is read from appComponent.chatRepository, the same field case
                // 57 passes to MainMenuVM.
                case 94: {
                    WidgetRepository widgetRepository = appComponent.chatRepository.get();
                    return  (T) new ProfileWidgetVM(widgetRepository);
                }
                // QrPaymentRepository pairs one remote source with appComponent.userDao.
                case 95: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    UserCardDao userDao = appComponent.userDao.get();
                    QrPaymentRepository paymentRepository = new QrPaymentRepository(remoteDataSource, userDao);
                    return  (T) new QRPaymentScreenVM(paymentRepository);
                }
                // DepositDataHolder recipe, as in case 9.
                case 96: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    DepositDataHolder dataHolder = new DepositDataHolder(remoteDataSource);
                    return  (T) new QrAndBarCodeScreenVM(dataHolder);
                }
                // Two remote sources: one for QrInfoScreenRepository together with
                // appComponent.userDao, and one for an inline ApiRequests.
                case 97: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    UserCardDao userDao = appComponent.userDao.get();

                    QrInfoScreenRepository qrInfoScreenRepository = new QrInfoScreenRepository(remoteDataSource, userDao);
                    RemoteDataSource remoteDataSource2 = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    ApiRequests requestApi = new ApiRequests(remoteDataSource2);

                    return  (T) new QrInfoScreenVM(qrInfoScreenRepository, requestApi);
                }
                // RepaymentDataHolder recipe, as in case 8.
                case 98: {
                    RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
                    RepaymentDataHolder repaymentDataHolder = new RepaymentDataHolder(remoteDataSource);
                    return  (T) new RedemptionVM(repaymentDataHolder);
                }
                // Same two activity-component providers as case 59, without the dispatcher.
                case 99: {
                    RegPhoneRepository phoneRepository = activityComponent.regPhoneRepositoryProvider.get();
                    BankomatRepository banRepository = activityComponent.bankomatRepositoryProvider.get();
                    return  (T) new RegPhoneVM(phoneRepository, banRepository);

                }
                // Reached by indices -99 to -1, since those also give group 0; no view model is
                // built.
                default:
                    throw new AssertionError(index);
            }
        }
    }
    /**
     * Builds a MyGovRepository from one remote source, three ModelMapper instances and the value
     * of appComponent.conversionRepository. Each call creates new mappers and a new repository
     * object, so cases 69 and 77 never share one.
     */
    public static MyGovRepository createMyGovDataSources(ViewModelFactoryModule factory) {
        RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
        // The three mappers differ only in their int argument and are passed in this positional
        // order. Swapping two of these lines changes which mapper fills which MyGovRepository
        // parameter.
        ModelMapper valueMapper = new ModelMapper(7);
        ModelMapper valueMapper1 = new ModelMapper(9);
        ModelMapper valueMapper2 = new ModelMapper(8);

        return new MyGovRepository(
                remoteDataSource,
                valueMapper,
                valueMapper1,
                valueMapper2,
                factory.appComponent.conversionRepository.get()
        );
    }
    /**
     * Combines one remote source with four app-component values, cardRepository,
     * cardInfoRepository, localStorage and userDao, passed in that order. Within this class, cases
     * 16 and 24 call it.
     */
    public static ElleVanRepository createElleVanRepository(ViewModelFactoryModule factory) {
        RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);

        AppComponent component = factory.appComponent;

        return new ElleVanRepository(remoteDataSource, component.cardRepository.get(), component.cardInfoRepository.get(),
                component.localStorage.get(), component.userDao.get());
    }
    /**
     * Wraps one remote source. The inline form in cases 10, 78, 84 and 97 builds the same thing.
     */
    public static ApiRequests createApiRequests(ViewModelFactoryModule factory) {
        RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
        return new ApiRequests(remoteDataSource);
    }
    /**
     * Pairs one remote source with appComponent.userDao. Within this class, cases 36, 63, 74 and
     * 118 call it, and each gets its own repository object.
     */
    public static VelviTroFirstStepRepository createVelviTroFirstStepRepository(ViewModelFactoryModule factory) {
        RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);
        UserCardDao userDao = factory.appComponent.userDao.get();
        return new VelviTroFirstStepRepository(remoteDataSource, userDao);
    }
    /**
     * Builds the repository from a remote source, the CardRepository in
     * appComponent.loanRepository, two ResponseMapper instances and one ModelMapper, in that
     * constructor order. Within this class, cases 46, 48, 49, 50, 67 and 104 call it.
     */
    public static InsuranceRepository createInsuranceRepository(ViewModelFactoryModule factory) {
        RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);

        CardRepository loanRepository = factory.appComponent.loanRepository.get();

        // The two ResponseMappers differ only in their int argument. Swapping them in the
        // constructor call would change which one fills the third parameter and which the fourth.
        ResponseMapper dataMapper = new ResponseMapper(4);
        ResponseMapper infoMapper = new ResponseMapper(6);

        ModelMapper valueMapper = new ModelMapper(8);

        return new InsuranceRepository(remoteDataSource, loanRepository, dataMapper, infoMapper, valueMapper);
    }
    /**
     * One remote source wrapped in ContributionsRequestService. Within this class, cases 57, 68,
     * 70, 89 and 106 call it.
     */
    public static ContributionsRequestService createContributionsRequestService(ViewModelFactoryModule factory) {
        RemoteDataSource remoteDataSource = AppComponentImpl2.createRemoteDataSource(factory.activityComponent);

        return new ContributionsRequestService(remoteDataSource);
    }
}
