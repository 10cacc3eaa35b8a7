package text;

/**
 * Keys made of characters: count characters running up from base shifted by offset.
 */
public final class CharKeys {
    private CharKeys() {
    }

    public static String build(char base, int count, int offset) {
        StringBuilder sb = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            sb.append((char) (base + offset + i));
        }
        return sb.toString();
    }
}
