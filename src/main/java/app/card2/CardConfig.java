package app.card2;

import java.util.Arrays;

/** A piece of a card's profile held in memory; release wipes it once the card is done with it. */
public final class CardConfig {
    private final byte[] value;

    public CardConfig(byte[] value) {
        this.value = value;
    }

    public void release() {
        if (value != null) {
            Arrays.fill(value, (byte) 0);
        }
    }
}
