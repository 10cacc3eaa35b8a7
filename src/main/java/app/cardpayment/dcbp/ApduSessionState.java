/*
 * Mutable holder for an APDU session's running counter, an int status and the ServiceRequest in
 * progress. The counter and status start at zero and the request starts as null, and no access is
 * synchronized.
 */
package app.cardpayment.dcbp;

public final class ApduSessionState {
    private int counter;
    private int status;
    private ServiceRequest current;

    public ApduSessionState() {
        this.counter = 0;
        this.status = 0;
    }

    /**
     * Resets only the current request; the counter and status keep their values.
     */
    public void clear() {
        this.current = null;
    }

    public void setStatus(int newStatus) {
        this.status = newStatus;
    }

    public void setCurrent(ServiceRequest request) {
        this.current = request;
    }

    public int getCounter() {
        return this.counter;
    }

    public int getStatus() {
        return this.status;
    }

    public ServiceRequest getCurrent() {
        return this.current;
    }

    /**
     * The counter only goes up, and only through this method.
     */
    public void increment() {
        this.counter++;
    }
}
