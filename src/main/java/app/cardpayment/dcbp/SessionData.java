/*
 * Immutable holder for a session id, a payload, a timestamp and an expiry. The payload array is
 * stored and returned as the same reference, so changes made by a caller are visible here.
 */
package app.cardpayment.dcbp;

class SessionData {
    private final String sessionId;
    private final byte[] payload;
    private final long timestamp;
    private final long expiry;

    public SessionData(String sessionId, byte[] payload, long timestamp, long expiry) {
        this.sessionId = sessionId;
        this.payload = payload;
        this.timestamp = timestamp;
        this.expiry = expiry;
    }

    public String getSessionId() {
        return sessionId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getExpiry() {
        return expiry;
    }
}
