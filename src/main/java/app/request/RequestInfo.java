package app.request;

/**
 * What a result is built for: the source that asked and when.
 */
public final class RequestInfo {

    public final String source;
    public final long timestamp;

    public RequestInfo(String source, long timestamp) {
        this.source = source;
        this.timestamp = timestamp;
    }
}
