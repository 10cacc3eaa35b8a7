package sink;

/** Collects the strings written to it, in order (app/trace/LogUtil writes a request's parts into one). */
public final class StringSink {
    private final StringBuilder text = new StringBuilder();

    public void write(String value) {
        text.append(value);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
