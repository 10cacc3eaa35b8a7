package app.cardpayment.dcbp;

/**
 * A task made from a server request: execute does the card work, execute(listener) tells the app
 * the result.
 */
public abstract class CardResponse {

    protected final Logger2 logger;

    protected CardResponse(Logger2 logger) {
        this.logger = logger;
    }

    public abstract void execute();

    public abstract void execute(LoggingWalletListener cardListener);

}
