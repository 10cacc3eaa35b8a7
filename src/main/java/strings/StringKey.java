package strings;

/**
 * A key built from parts: each added part is appended, in order.
 */
public final class StringKey {
    private final StringBuilder parts = new StringBuilder();

    public void add(String part) {
        parts.append(part);
    }

    @Override
    public String toString() {
        return parts.toString();
    }
}
