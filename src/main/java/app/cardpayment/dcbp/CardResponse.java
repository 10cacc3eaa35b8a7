package app.cardpayment.dcbp;

/**
 * A task made from a server request: process (execute) does the card work, notifyListener
 * (execute(listener)) tells the app the result, getResult is what goes back to the server. The SDK's
 * tasks use either pair of names; the runner calls process and notifyListener.
 */
public abstract class CardResponse {

    protected final Logger2 logger;
    protected final Logger2 log;

    protected CardResponse(Logger2 logger) {
        this.logger = logger;
        this.log = logger;
    }

    public void execute() {
    }

    public void execute(LoggingWalletListener cardListener) {
    }

    public void process() {
        execute();
    }

    public void notifyListener(LoggingWalletListener cardListener) throws Exception {
        execute(cardListener);
    }

    /**
     * What the task answers the server with; null when it answers nothing.
     */
    public Object getResult() {
        return null;
    }
}
