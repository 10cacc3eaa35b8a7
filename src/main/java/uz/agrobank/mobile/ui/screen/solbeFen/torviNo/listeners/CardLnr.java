/*
 * Receives card lifecycle callbacks from the HCE library's CardListener and republishes them on
 * two PublishRelay streams. Every callback pushes false to cardProgress to end a progress state.
 * All but one then push a CardEvent constant carrying the card or exception to cardEvent.
 * replenishmentRequired publishes no event and instead asks App.HCE to replenish the card. Each
 * callback also writes a log line under the tag "TTTT".
 */
package uz.agrobank.mobile.ui.screen.solbeFen.torviNo.listeners;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.listeners.CardListener;
import com.jakewharton.rxrelay2.PublishRelay;

import uz.agrobank.mobile.app.App;

@Keep
public class CardLnr implements CardListener {

    private final Context context;
    public final PublishRelay<CardEvent> cardEvent = PublishRelay.create();
    public final PublishRelay<Boolean> cardProgress = PublishRelay.create();

    public CardLnr(Context context) {
        this.context = context;
    }

    @Keep
    public enum CardEvent {
        PROVISIONED, PROVISION_FAIL, ACTIVATED, DELETED, SUSPENDED, REPLENISH_REQUIRED, STATUS_CHANGE_FAILED;
        public HCECard card;
        public Exception exception;
    }

    @Override
    public void cardActivated(HCECard card) {
        // Progress is cleared before the event is published, so a cardEvent subscriber already
        // sees cardProgress as false.
        cardProgress.accept(false);
        CardEvent e = CardEvent.ACTIVATED;
        e.card = card;
        cardEvent.accept(e);
        Log.i("TTTT", "CARD ACTIVATED "+card);
    }

    @Override
    public void cardDeleted(HCECard card) {
        cardProgress.accept(false);
        CardEvent e = CardEvent.DELETED;
        e.card = card;
        cardEvent.accept(e);
        Log.i("TTTT", "CARD DELETED "+card);
    }

    @Override
    public void cardProvisionCompleted(HCECard card) {
        cardProgress.accept(false);
        CardEvent e = CardEvent.PROVISIONED;
        e.card = card;
        cardEvent.accept(e);
        Log.i("TTTT", "CARD PROVISION COMPLETE ");
    }

    @Override
    public void cardProvisionFailed(Exception e) {
        cardProgress.accept(false);
        CardEvent b = CardEvent.PROVISION_FAIL;
        b.exception = e;
        cardEvent.accept(b);
        Log.i("TTTT", "CARD PROVISION " + "FAILED", e);
    }

    @Override
    public void cardStatusChangeFailed(final HCECard card, Exception exc) {
        cardProgress.accept(false);
        CardEvent b = CardEvent.STATUS_CHANGE_FAILED;
        b.card = card;
        b.exception = exc;
        cardEvent.accept(b);
        Log.w("TTTT", "CARD STATUS " + "NOT CHANGED " + card, exc);
    }

    @Override
    public void cardSuspended(HCECard card) {
        cardProgress.accept(false);
        CardEvent e = CardEvent.SUSPENDED;
        e.card = card;
        cardEvent.accept(e);
        Log.i("TTTT", "CARD SUSPENDED "+card);
    }


    @Override
    public void replenishmentRequired(HCECard card, boolean lowThreshold) {
        cardProgress.accept(false);
        // Replenishment starts directly instead of being published; lowThreshold is not read.
        App.HCE.replenishCard(card);
        Log.i("TTTT", "CARD REPLENISHMENT " + "REQUIRED");
    }
}
