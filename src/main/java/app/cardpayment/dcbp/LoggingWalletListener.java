/*
 * Presents a WalletListener and a CardListener as one object. Each callback writes a debug line
 * through the HandlerDeps logger and then forwards the call unchanged to the matching delegate.
 * Card events go to the card listener; wallet creation, wallet deletion and cardsDeleted go to the
 * wallet listener. CardProvisioner's responses receive this type in notifyListener.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.WalletListener;

public class LoggingWalletListener implements WalletListener, CardListener {

    private final HandlerDeps uiLogger;

    private final WalletListener walletListener;

    private final CardListener cardListener;

    /**
     * Arguments are the wallet listener first, the card listener second and the logger last.
     */
    public LoggingWalletListener(WalletListener listener, CardListener listener1, HandlerDeps logger) {
        walletListener = listener;
        cardListener = listener1;
        uiLogger = logger;
    }

    @Override
    public void cardActivated(HCECard card) {
        // The debug line is written before forwarding, so it appears even when the delegate
        // throws.
        uiLogger.debug("UIListener: cardActivated");
        cardListener.cardActivated(card);
    }

    @Override
    public void cardDeleted(HCECard card) {
        uiLogger.debug("UIListener: cardDeleted");
        cardListener.cardDeleted(card);
    }

    @Override
    public void cardProvisionCompleted(HCECard card) {
        uiLogger.debug("UIListener: cardProvisionCompleted");
        cardListener.cardProvisionCompleted(card);
    }

    @Override
    public void cardProvisionFailed(Exception e) {
        uiLogger.debug("UIListener: cardProvisionFailed");
        cardListener.cardProvisionFailed(e);
    }

    @Override
    public void cardStatusChangeFailed(HCECard card, Exception e) {
        uiLogger.debug("UIListener: cardStatusChangeFailed");
        cardListener.cardStatusChangeFailed(card, e);
    }

    @Override
    public void cardSuspended(HCECard card) {
        uiLogger.debug("UIListener: cardSuspended");
        cardListener.cardSuspended(card);
    }

    @Override
    public void cardsDeleted() {
        uiLogger.debug("UIListener: cardsDeleted");
        walletListener.cardsDeleted();
    }

    @Override
    public void replenishmentRequired(HCECard card, boolean isDepleted) {
        cardListener.replenishmentRequired(card, isDepleted);
    }

    @Override
    public void walletCreated() {
        uiLogger.debug("UIListener: walletCreated");
        walletListener.walletCreated();
    }

    @Override
    public void walletCreationFailed(Exception e) {
        uiLogger.debug("UIListener: walletCreationFailed");
        walletListener.walletCreationFailed(e);
    }

    @Override
    public void walletDeleted() {
        uiLogger.debug("UIListener: walletDeleted");
        walletListener.walletDeleted();
    }

}
