package app.card;

/**
 * A card digitization under way in the gateway: the card it is for. Its error task
 * (DigitizationErrorNotifier) reports the failure to the listener with that card id.
 */
public final class ActivationState {
    public final String cardId;

    public ActivationState(String cardId) {
        this.cardId = cardId;
    }

    public static String cardIdOf(ActivationState state) {
        return state.cardId;
    }
}
