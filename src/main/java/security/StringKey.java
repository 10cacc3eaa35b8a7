package security;

/**
 * A named key (app.constants.DefaultNames builds its two from text); it keeps the text it was built
 * from.
 */
public final class StringKey {
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
