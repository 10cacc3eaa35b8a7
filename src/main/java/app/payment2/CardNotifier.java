package app.payment2;

/**
 * The wallet's card notices: a card error listener posts a mode to the channel, which keeps the last one
 * posted for whoever asks.
 */
public final class CardNotifier {

    private CardNotifier() {
    }

    /** What the wallet tells about its cards. */
    public enum Mode {
        DEFAULT_CARD_MISSING
    }

    /** The channel the notices go to. */
    public static final class Channel {
        private static volatile Mode last;

        private Channel() {
        }

        public static void notify(Mode mode) {
            last = mode;
        }
    }
}
