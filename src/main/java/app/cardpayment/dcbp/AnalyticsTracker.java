package app.cardpayment.dcbp;

/**
 * Counts what happens to the DCBP network's card store (cards loaded, store cleared).
 */
public class AnalyticsTracker {

    private final java.util.Map<String, Integer> events = new java.util.HashMap<>();

    public synchronized void track(String event) {
        Integer count = events.get(event);
        events.put(event, count == null ? 1 : count + 1);
    }
}
