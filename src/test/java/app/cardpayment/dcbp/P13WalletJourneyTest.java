package app.cardpayment.dcbp;

import static app.cardpayment.dcbp.CardTerminal.hex;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.quatalin.hce.HCEService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.mycard.SelectedCardBottomSheet;
import uz.agrobank.mobile.AppJourney;
import uz.agrobank.mobile.R;
import uz.agrobank.mobile.app.App;
import uz.agrobank.mobile.services.firebaseService.MyFireBaseService;
import uz.agrobank.mobile.ui.screen.identification.successMyIdScreen.SuccessMyIdScreen;
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.MainScreen;
import uz.agrobank.mobile.ui.screen.solbeFen.commonSolbeFen.SuccessSolbeFenScreen;
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.NoHumoCardScreen;
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.SolbeFenPaymentScreen;
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.ListCardsScreen.ListCardsScreen;
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.checkSolbeFenPinCode.CheckSolbeFenPinCode;
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.createTorviNoPin.CreateTorviNoPinCodeScreen;
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.solbeFenFirst.FirstSolbeFenScreen;

/**
 * J51 from the app's start on a phone with NFC: the main screen's card widget -> the Humo card's sheet -> its
 * wallet button; no wallet yet -> "add" -> the card list -> the card goes in the app's HCE wallet (App.HCE, made
 * then) -> the wallet PIN -> "The card is in the wallet". The card network's pushes (as FCM hands them to the app's
 * push service) bring the card's profile and keys; then the sheet's wallet button opens the wallet, the PIN opens the
 * payment, "pay" has the card answer a terminal's tap, and the paid tap ends on the success page.
 */
@RunWith(P13JourneyTest.NfcPhone.class)
public class P13WalletJourneyTest extends AppJourney {

    private SelectedCardBottomSheet humoCardSheet() {
        RecyclerView widget = view(R.id.main_widget_cards);
        idleUntil("the card widget's cards", () -> widget.getAdapter() != null && widget.getAdapter().getItemCount() == 3);
        onMain(() -> widget.scrollToPosition(1)); // the second card, the Humo one
        idleUntil("the Humo card's row", () -> widget.findViewHolderForAdapterPosition(1) != null);
        onMain(() -> widget.findViewHolderForAdapterPosition(1).itemView.performClick());
        assertDestination(R.id.selectedCardDialog);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.mainNavHostFragment);
        idleUntil("the card sheet shows", () -> host.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SelectedCardBottomSheet && f.getView() != null));
        SelectedCardBottomSheet sheet = (SelectedCardBottomSheet) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelectedCardBottomSheet).findFirst().get();
        assertEquals("c-2", sheet.getCard().getUuid());
        return sheet;
    }

    private void tapWallet(SelectedCardBottomSheet sheet) {
        View wallet = sheet.requireView().findViewById(R.id.solbefen);
        assertEquals(View.VISIBLE, wallet.getVisibility()); // the stand-in marks a Humo card for the wallet
        onMain(wallet::performClick);
    }

    /** Main screen -> the Humo card's sheet -> wallet -> add -> the card: the wallet PIN screen. */
    private void walletPinOfTheHumoCard() {
        HceWalletTest.pointWalletAt(RuntimeEnvironment.getApplication(), backend.baseUrl());
        mainScreen();
        tapWallet(humoCardSheet());
        shown(NoHumoCardScreen.class);
        click(R.id.no_humo_card_add);
        ListCardsScreen list = shown(ListCardsScreen.class);
        onMain(() -> list.getBinding().listCardsRows.getChildAt(0).performClick());
        shown(CreateTorviNoPinCodeScreen.class);
    }

    // J51: back from the wallet PIN, the card list stays shown: its earlier answer does not add the card and go on again.
    @Test
    public void backFromTheWalletPinStaysOnTheCardList() throws Exception {
        walletPinOfTheHumoCard();
        onMain(() -> activity.getOnBackPressedDispatcher().onBackPressed());
        shown(ListCardsScreen.class);
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
        }
        assertTrue("the card list stays, showing " + shown(), shown() instanceof ListCardsScreen);
    }

    // J51: the third wrong wallet PIN in a row drops the wallet PIN (kept only as a hash) and goes back; "pay" stays shut.
    @Test
    public void threeWrongWalletPinsDropTheWalletPin() throws Exception {
        walletPinOfTheHumoCard();
        typeText(R.id.torvi_no_pin_input, "5827");
        typeText(R.id.torvi_no_pin_confirm, "5827");
        click(R.id.torvi_no_pin_save);
        shown(SuccessSolbeFenScreen.class);
        navigate(R.id.firstSolbeFenScreen);
        FirstSolbeFenScreen first = shown(FirstSolbeFenScreen.class);
        assertNotEquals("5827", first.localStorage.getTorviNoPin());
        click(R.id.first_solbe_fen_pay);
        shown(CheckSolbeFenPinCode.class);
        for (int i = 0; i < 3; i++) typeText(R.id.pin_code_input, "1111");
        shown(FirstSolbeFenScreen.class);
        assertEquals("", first.localStorage.getTorviNoPin());
        assertFalse(view(R.id.first_solbe_fen_pay).isEnabled());
    }

    @Test
    public void aHumoCardPutInTheWalletFromItsSheetPaysAtATerminal() throws Exception {
        walletPinOfTheHumoCard();
        assertTrue(App.HCE.isWalletCreated());
        typeText(R.id.torvi_no_pin_input, "5827");
        typeText(R.id.torvi_no_pin_confirm, "5827");
        click(R.id.torvi_no_pin_save);
        shown(SuccessSolbeFenScreen.class);

        MyFireBaseService fcm = Robolectric.buildService(MyFireBaseService.class).create().get();
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        for (int push = 1; HceWalletTest.payments(App.HCE) != 5; push++) {
            assertTrue("the card's keys came", System.currentTimeMillis() < end);
            String message = "D8WLT-" + push;
            onMain(() -> fcm.onMessageReceived(new RemoteMessage.Builder("card-network").addData("rnsMsg", message).build()));
            Thread.sleep(300);
        }

        click(R.id.success_solbe_fen_main);
        shown(MainScreen.class);
        tapWallet(humoCardSheet());
        shown(FirstSolbeFenScreen.class);
        click(R.id.first_solbe_fen_pay);
        shown(CheckSolbeFenPinCode.class);
        typeText(R.id.pin_code_input, "5827");
        shown(SolbeFenPaymentScreen.class);
        click(R.id.solbe_fen_payment_pay);

        HCEService service = Robolectric.buildService(HCEService.class).create().get();
        assertEquals(CardTerminal.ppseFci() + "9000", hex(service.processCommandApdu(CardTerminal.selectPpse(), null)));
        assertEquals(CardTerminal.paymentFci() + "9000", hex(service.processCommandApdu(CardTerminal.selectAid(), null)));
        service.processCommandApdu(CardTerminal.gpo("01", "E00808"), null);
        service.processCommandApdu(CardTerminal.readRecord(1, 1), null);
        byte[] ac = service.processCommandApdu(CardTerminal.generateAc(0x80, CardTerminal.cdol1("000000002500", "0860", "1F0002")), null);
        assertEquals("9000", CardTerminal.sw(ac));
        onMain(() -> service.onDeactivated(0));
        shown(SuccessMyIdScreen.class);
        assertEquals(4, HceWalletTest.payments(App.HCE));
    }
}
