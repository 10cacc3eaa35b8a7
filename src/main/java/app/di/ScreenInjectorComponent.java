/*
 * Gathers Hilt's fragment-level component type, the fragment view-model factory entry point, and
 * the injector, entry-point, component and listener interfaces of the screens into one abstract
 * type with no body of its own. Because the class is abstract, none of the inherited interface
 * methods are implemented here. Any concrete subclass must supply every one of them, typically one
 * inject or accessor method per screen type. Through this single type, one component serves all of
 * the listed fragments, bottom sheets and listeners.
 */
package app.di;

import app.ui.addcard.AddCardScreenInjector;
import addcard.sms.AddCardCheckSmsInjector;
import solbefen.SolbeFenComponent;
import app.ui.solbefen.SolbeFenPaymentInjector;
import app.humo.cards.ListCardsInjector;
import app.ui.solbefen.NoHumoCardInjector;
import ui.hilt.FirstSolbeFenInjector;
import app.pincode.CheckSolbeFenPinCodeInjector;
import torvino.CreateTorviNoPinCodeScreenComponent;
import ui.visapay.AddVisaCardInjector;
import ui.visapay.VisaPayInjector;
import ui.visapay.VisaPayScreenInjector;
import ui.visapay.VisaCardScreenInjector;
import app.products.ProductsInjector;
import app.atm2.BankomatsScreenInjector;
import app.ui.hilt.BankomatsScreenComponent;
import app.ui.hilt.HuaweiMapComponent;
import telrevel.MapScreenComponent;
import app.ui.atmbranch.BankListScreenInjector;
import auth.blocked.UserBlockedInjector;
import langselect.LangScreenComponent;
import lostpassword.coroutines.LostPasswordInjector;
import ui.mainpassword.MainPasswordInjector;
import app.ui.pincode.CreateNewPinCodeScreenInjector;
import app.regphone.RegPhoneScreenInjector;
import app.otp.OtpComponent;
import app.chat.ChatMainComponent;
import app.dialogs.ChatScreenInjector;
import ticket.inject.AddTicketInjector;
import ticket.inject.ChatTicketInjector;
import app.ui.base2.CheckPasswordInjector;
import app.pin.CheckPinCodeComponent;
import app.egov.EgovServiceInfoScreenComponent;
import app.egov2.ScreenComponent;
import app.oneid.OneIdComponent;
import app.ui.govuserinfo.UserInfoScreenInjector;
import app.ui.exchangerate.ExchangeRateInjector;
import app.fragment.FragmentInjector;
import app.faq.FaqScreenInjector;
import getcash.GetCashFirstComponent;
import getcash.GetCashSecondComponent;
import getcash.GetCashSuccessComponent;
import app.hilt.base.CreditDebitCalendarScreenInjector;
import app.history3.HistoryScreenInjector;
import app.identification.IdentificationComponent;
import identification.injection.LoginMyIdInjector;
import app.identification2.IdentificationWithApiComponent;
import app.base.fragment.SuccessMyIdInjector;
import app.insurance2.InsuranceListComponent;
import app.ui.insurance.InsuranceNextInjector;
import pincodescreen.PinCodeInjector;
import app.credit.repayment.KreditTolashFirstComponent;
import app.credit.repayment.KreditTolashSecondComponent;
import app.hilt.fragment.ComponentInjector;
import app.hilt.fragment.LifecycleComponent;
import app.hilt.fragment.SimpleComponent;
import app.hilt.mainmenu.MainScreenInjector;
import ui.search.SearchScreenComponent;
import payment.PaymentMainScreenInjector;
import app.bottomsheet.BottomSheetComponent;
import app.payment.bottomsheet.PaymentSheetInjector;
import app.payment.bottomsheet.BottomSheetInjector;
import app.payment.PaymentListInjector;
import translation.TranslateVpScreenInjector;
import app.mycard.MyCardScreenInjector;
import app.alias.base.AliasFirstScreenInjector;
import app.hilt.aliasscreen.AliasAvailableFirstScreenInjector;
import app.ui.alias.AliasScreenInjector;
import alias.AliasSuccessComponent;
import brarovex.work.BraroVexInjector;
import informationcard.InformationCardInjector;
import app.mirelix.CardLimitComponent;
import cardlimit.sms.CardLimitSmsInjector;
import mycard.pincode.injection.SetCardPinCodeInjector;
import pincode.sms.SetPinCodeSmsInjector;
import app.deposit.accept2.DepositAcceptInjector;
import app.ui.deposit.DepositAllListInjector;
import app.deposit.DepositAllOperationInjector;
import app.click.CloseDepositScreenInjector;
import app.deposit2.DepositConditionInjector;
import deposit.DepositMethodInjector;
import app.deposit.accept.GetDepositAcceptInjector;
import getmoney.GetDepositMoneyScreenInjector;
import app.hilt.depositscreen.DepositHistoryScreenInjector;
import app.contributions.NewContributionsScreenInjector;
import app.hilt.depositsuccess.SecondDepositSuccessListener;
import app.hilt.depositsuccess.DepositSuccessListener;
import app.injection.depositTopUp.DepositTopUpInjector;
import allcredit.AllCreditInjector;
import app.velvitro.VelvitroComponent;
import ixvonex.VelvitroFlowInjector;
import app.velvitro.chargingmoney.ChargingMoneyToCardComponent;
import guarantor.CheckGuarantorComponent;
import guarantor2.ErrorGuarantorInjector;
import app.evrelia.EvreLiaComponent;
import velvitro.confirm.VelviTroConfirmInjector;
import ui.velvitro.VelvitroInjector;
import quavirix.VelviTroScreenInjector;
import app.velvitro.step1.VelviTroFirstStepInjector;
import app.velvitro.insurance.OnlineVelviTroStep2Injector;
import app.velvitro.flow.MyVelviTroInjector;
import app.repayment.RepaymentInjector;
import app.ui.velvitro.SuccessChargingMoneyInjector;
import app.velvitro.guarantor.WaitGuarantorScoringScreenInjector;
import waitmicroloan.ScreenInjector;
import ui.observers.WaitingScoringScreenInjector;
import app.newcards.screen.NewCardsInjector;
import virtualcard.CardsScreenInjector;
import app.virtualcard.InnerLchDataInjector;
import app.virtualcard.LchDataInjector;
import app.virtualcard.passport.PassportDataComponent;
import app.hilt.virtualcardsuccess.VirtualCardSuccessListener;
import app.injection.noConnection.NoConnectionInjector;
import newsstory.NewsStoryInjector;
import ui.notification.FullNotificationComponent;
import app.notification.NotificationComponent;
import callbacks.CallbackInjector;
import app.notification.news.NewsNotificationComponent;
import app.paymentinfo.PaymentInfoInjector;
import ui.payment.onetime.OneTimePaymentInjector;
import uz.agrobank.mobile.ui.screen.onlineConversion.OnlineConversionMainScreen_GeneratedInjector;
import uz.agrobank.mobile.ui.screen.onlineConversion.info.OnlineConversionCheckInfoScreen_GeneratedInjector;
import uz.agrobank.mobile.ui.screen.onlineConversion.usdUzs.UsdToUzsOnlineConversionScreen_GeneratedInjector;
import uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd.UZSandUsdOnlineConversionScreen_GeneratedInjector;
import app.syvaZa.book.BookSyvaZaInjector;
import queuedetails.SyvaZaDetailsEntryPoint;
import app.ui.syvaza.SyvaZaHistoryInjector;
import abroadlist.AbroadListInjector;
import abroad.upt.injection.AbroadUptInfoInjector;
import abroad.upt.injection.AbroadUptInjector;
import abroad.upt.injection.AbroadUptSecondInjector;
import upt.second.UptSecondTypeInjector;
import translate.TranslateInjector;
import app.profile.settings.ProfileSettingsInjector;
import p2p.P2PCardNumberScreenInjector;
import depositmain.DepositMainInjector;
import app.hilt.p2p.P2PPhoneNumberInjector;
import app.injection.p2pPhoneInfo.P2PPhoneInfoInjector;
import p2p2.P2pMainScreenInjector;
import solmebex.listeners.PinScreenInjector;
import app.p2p.visamycards.VisaP2pMyCardsComponent;
import payment.acceptPayment.listeners.AcceptPaymentInjector;
import payment2.CreatePayType1Injector;
import fragment.hilt.CreatePayType2Injector;
import payinfo.PayScreenEntryPoint;
import app.payment.errorcheck.ErrorCheckComponent;
import app.payment.successcheck.PaymentSuccessInjector;
import checkinfo.InfoInjector;
import cardselect.CardInjector;
import paymentotp.OtpInjector;
import app.hilt.invoicescreen.IssuedInvoicesScreenInjector;
import app.merchant.ByMerchantIdInjector;
import ui.midetro.base.MideTroEntryPoint;
import app.spot.qr.SpotQrComponent;
import app.injection.qrInfo.QrInfoInjector;
import app.midetro.MerchantIdInfoInjector;
import app.documents.DocumentComponent;
import scanner.ScannerInjector;
import app.editpassword.EditPasswordInjector;
import app.profile.main.ProfileMainInjector;
import myauto.MyAutoComponent;
import addauto.CarInjector;
import app.carinfo.CarInfoInjector;
import app.carinfo2.InfoByTypeInjector;
import app.passportdata.PassportCameraInjector;
import app.passportdata.PassportDataInjector;
import app.passportdata.PassportFirstInjector;
import personaldata.PersonalDataEntryPoint;
import app.profile.nav.ProfileSecurityInjector;
import ui.profile.EditBaseUrlInjector;
import app.profile.widget.ProfileWidgetComponent;
import app.qr.QrPaymentEntryPoint;
import map.MapInjector;
import app.qr.QrScannerInjector;
import ui.pincode.PinCodeScreenInjector;
import app.showcase.ShowcaseInjector;
import app.showcase.allService.AllServiceCallback;
import app.splash.SplashComponent;

/**
 * Several interfaces share a simple name with an imported one, such as FragmentInjector,
 * ScreenComponent, BottomSheetInjector, ExchangeRateInjector and OtpComponent, so the extra ones
 * are written with their full package path; importing them too would clash. Because one type
 * inherits all of these interfaces, two that declare a method with the same name and parameters
 * must agree on its return type, or the class does not compile; matching declarations merge into
 * one method. To add a screen, append its interface here and implement its method in the concrete
 * subclass.
 */
public abstract class ScreenInjectorComponent implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.FragmentComponent,
        AddCardScreenInjector, AddCardCheckSmsInjector, SolbeFenComponent, SolbeFenPaymentInjector, ListCardsInjector, NoHumoCardInjector,
        FirstSolbeFenInjector, CheckSolbeFenPinCodeInjector, CreateTorviNoPinCodeScreenComponent, AddVisaCardInjector, VisaPayInjector,
        VisaPayScreenInjector, VisaCardScreenInjector, ProductsInjector, BankomatsScreenInjector, BankomatsScreenComponent, HuaweiMapComponent,
        MapScreenComponent, BankListScreenInjector, UserBlockedInjector, LangScreenComponent, LostPasswordInjector, MainPasswordInjector,
        CreateNewPinCodeScreenInjector, app.regphone.BottomSheetInjector, RegPhoneScreenInjector, OtpComponent, ChatMainComponent, ChatScreenInjector,
        AddTicketInjector, ChatTicketInjector, CheckPasswordInjector, CheckPinCodeComponent, FragmentInjector,
        EgovServiceInfoScreenComponent, ScreenComponent, OneIdComponent, UserInfoScreenInjector, ExchangeRateInjector,
        app.exchange.ExchangeRateInjector,
        app.screen.exchangeRate.main.FragmentInjector, FaqScreenInjector, GetCashFirstComponent, GetCashSecondComponent,
        GetCashSuccessComponent, app.hilt.base.FragmentInjector, CreditDebitCalendarScreenInjector, app.history3.FragmentInjector,
        HistoryScreenInjector, IdentificationComponent, LoginMyIdInjector, IdentificationWithApiComponent, SuccessMyIdInjector,
        app.screen.mycard.alias.ScreenComponent, InsuranceListComponent, InsuranceNextInjector, PinCodeInjector,
        KreditTolashFirstComponent, KreditTolashSecondComponent, app.hilt.fragment.FragmentInjector, ComponentInjector, LifecycleComponent,
        SimpleComponent,
        MainScreenInjector, SearchScreenComponent, PaymentMainScreenInjector, BottomSheetComponent, PaymentSheetInjector, BottomSheetInjector,
        PaymentListInjector, TranslateVpScreenInjector, MyCardScreenInjector,
        app.mycard.BottomSheetInjector, AliasFirstScreenInjector, AliasAvailableFirstScreenInjector,
        AliasScreenInjector, AliasSuccessComponent, BraroVexInjector, InformationCardInjector, CardLimitComponent, CardLimitSmsInjector,
        SetCardPinCodeInjector, SetPinCodeSmsInjector, DepositAcceptInjector, DepositAllListInjector, DepositAllOperationInjector,
        CloseDepositScreenInjector, DepositConditionInjector, DepositMethodInjector, GetDepositAcceptInjector, GetDepositMoneyScreenInjector,
        DepositHistoryScreenInjector, NewContributionsScreenInjector, SecondDepositSuccessListener, DepositSuccessListener,
        DepositTopUpInjector, AllCreditInjector, VelvitroComponent, VelvitroFlowInjector, ChargingMoneyToCardComponent,
        CheckGuarantorComponent, ErrorGuarantorInjector, EvreLiaComponent, VelviTroConfirmInjector, VelvitroInjector,
        VelviTroScreenInjector, VelviTroFirstStepInjector, OnlineVelviTroStep2Injector, MyVelviTroInjector, RepaymentInjector,
        SuccessChargingMoneyInjector, WaitGuarantorScoringScreenInjector, ScreenInjector, WaitingScoringScreenInjector, NewCardsInjector,
        CardsScreenInjector, InnerLchDataInjector, LchDataInjector, PassportDataComponent, VirtualCardSuccessListener, NoConnectionInjector,
        NewsStoryInjector, FullNotificationComponent, NotificationComponent, CallbackInjector, NewsNotificationComponent,
        PaymentInfoInjector, OneTimePaymentInjector, OnlineConversionMainScreen_GeneratedInjector,
        OnlineConversionCheckInfoScreen_GeneratedInjector, UsdToUzsOnlineConversionScreen_GeneratedInjector,
        UZSandUsdOnlineConversionScreen_GeneratedInjector, BookSyvaZaInjector, SyvaZaDetailsEntryPoint,
        app.ui.syvaza.FragmentInjector, SyvaZaHistoryInjector, AbroadListInjector,
        AbroadUptInfoInjector, AbroadUptInjector, AbroadUptSecondInjector, UptSecondTypeInjector, TranslateInjector, ProfileSettingsInjector,
        P2PCardNumberScreenInjector, DepositMainInjector, P2PPhoneNumberInjector, P2PPhoneInfoInjector, P2pMainScreenInjector,
        app.p2p.otp.OtpComponent, PinScreenInjector, VisaP2pMyCardsComponent, AcceptPaymentInjector,
        CreatePayType1Injector, CreatePayType2Injector, PayScreenEntryPoint, ErrorCheckComponent, PaymentSuccessInjector, InfoInjector,
        CardInjector, OtpInjector, IssuedInvoicesScreenInjector, ByMerchantIdInjector, MideTroEntryPoint, SpotQrComponent,
        QrInfoInjector, MerchantIdInfoInjector, DocumentComponent, ScannerInjector, EditPasswordInjector, ProfileMainInjector, MyAutoComponent,
        CarInjector, CarInfoInjector, InfoByTypeInjector, PassportCameraInjector, PassportDataInjector, PassportFirstInjector,
        PersonalDataEntryPoint, ProfileSecurityInjector, EditBaseUrlInjector, ProfileWidgetComponent, QrPaymentEntryPoint, MapInjector,
        QrScannerInjector, PinCodeScreenInjector, ShowcaseInjector, AllServiceCallback, SplashComponent,
        app.ui.insurance.InsuranceScreenInjector, payment.pin.PaymentPinInjector, callbacks.NotificationMainComponent,
        syvaza.info.SyvaZaInfoInjector, ixvonex.VelvitroInfoComponent, app.ui.microloanwait.WaitVelvitroScreenComponent,
        app.ui.base3.ScreenComponent, injection.FragmentInjector {
}
