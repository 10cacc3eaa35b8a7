/*
 * Remembers the default card by storing its card id in private shared preferences, and turns that
 * id back into a CardRecord by scanning the repository's records. isDefaultCard also requires this
 * app's HCE service to be the system's default payment service, so a stored id alone does not make
 * a card the default.
 */
package app.cardpayment.dcbp;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;

import com.quatalin.hce.HCEService;

public class DefaultCardStore {

    private static final String PREFS_FILE = "PREF_DEFAULT_CARD";

    private static final String DEFAULT_KEY = "KEY_DEFAULT";

    private final CardRepository cardRepository;

    private final SharedPreferences prefs;

    private final Context context;

    public DefaultCardStore(Context context, CardRepository cardRepository) {
        this.cardRepository = cardRepository;
        this.context = context;
        prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when there is no repository, no stored id, or no record with the stored id. A
     * repository that is not initialized is rethrown as IllegalStateException.
     */
    public CardRecord getDefaultCard() {
        if (cardRepository == null) {
            return null;
        }

        final String cardId = prefs.getString(DEFAULT_KEY, null);

        if (cardId == null) {
            return null;
        }

        try {
            for (CardRecord card : cardRepository.getRecords(false)) {
                if (card.getCardId().equals(cardId)) {
                    return card;
                }
            }
            return null;

        } catch (NotInitializedException e) {
            throw new IllegalStateException("DB Not initialized: " + e);
        }
    }

    public boolean isDefaultCard(CardRecord card) {
        // The checks short-circuit from left to right. getDefaultCard runs twice, and each run
        // scans the repository again.
        return card != null &&
                CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(context))
                        .isDefaultServiceForCategory(
                                new ComponentName(context, HCEService.class),
                                CardEmulation.CATEGORY_PAYMENT) &&
                getDefaultCard() != null &&
                card.getCardId().equals(getDefaultCard().getCardId());
    }

    public void clearDefaultCard() {
        // apply writes to disk asynchronously, but reads through the same preferences see the
        // change at once.
        prefs.edit().remove(DEFAULT_KEY).apply();
    }

    public void setDefaultCard(CardRecord card) {
        // Only the card id is stored, and card must not be null.
        prefs.edit().putString(DEFAULT_KEY, card.getCardId()).apply();
    }
}
