package app.cardpayment.dcbp;

import static app.cardpayment.dcbp.CardTerminal.hex;
import static org.junit.Assert.assertEquals;

import com.quatalin.hce.HCEService;
import com.quatalin.hce.dao.CompletedTransactionOutcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * L01: a POS terminal taps the phone; Android creates the app's HCE service, which answers
 * through the card engine from the card profile and signs with a session key.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactlessPaymentTest {

    @Test
    public void terminalReadsCardAndGetsOnlineCryptogram() throws Exception {
        CardTerminal wallet = new CardTerminal("000000", 1);
        Response2.setInjector(new PaymentInjector() {
            public String getIdentifier() {
                return "test";
            }

            public void handle(Response2 response) {
                ResponseMembersInjector.injectCardDetails(response, wallet.picked);
            }

            public void process(TransactionConsentClient request) {
            }

            public void injectInto(CardSyncManager session) {
            }
        });
        HCEService service = Robolectric.buildService(HCEService.class).create().get();
        wallet.picked.setCardDetails(wallet.card, null);

        assertEquals(CardTerminal.ppseFci() + "9000", hex(service.processCommandApdu(CardTerminal.selectPpse(), null)));
        assertEquals(CardTerminal.paymentFci() + "9000", hex(service.processCommandApdu(CardTerminal.selectAid(), null)));
        assertEquals(CardTerminal.gpoResponse() + "9000", hex(service.processCommandApdu(CardTerminal.gpo("01", "E00808"), null)));
        assertEquals(CardTerminal.record1() + "9000", hex(service.processCommandApdu(CardTerminal.readRecord(1, 1), null)));
        String cdol1 = CardTerminal.cdol1("000000001500", "0860", "1F0002");
        byte[] ac = service.processCommandApdu(CardTerminal.generateAc(0x80, cdol1), null);
        assertEquals(CardTerminal.tlv("77", CardTerminal.tlv("9F27", "80") + CardTerminal.tlv("9F36", "0001")
                + CardTerminal.tlv("9F26", CardTerminal.expectedCryptogram(cdol1, "0001"))
                + CardTerminal.tlv("9F10", CardTerminal.IAD) + CardTerminal.tlv("DF4B", "000000")) + "9000", hex(ac));
        service.onDeactivated(0);

        assertEquals("[suspended ext-1, completed " + CompletedTransactionOutcome.AUTHORIZE_ONLINE + "]", wallet.events.toString());
        assertEquals(1500, wallet.transactions.get(0).getAmount());
        assertEquals("860", wallet.transactions.get(0).getCurrency());
        assertEquals("binding-1", wallet.replenishRequests.get(0).getBindingId());
        // The only key is spent: the next tap is refused.
        assertEquals("6985", CardTerminal.sw(service.processCommandApdu(CardTerminal.selectPpse(), null)));
    }
}
