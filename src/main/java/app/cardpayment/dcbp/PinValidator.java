package app.cardpayment.dcbp;

/**
 * Collects the PIN through a channel and derives the session key from it.
 */
public class PinValidator {
    private final Logger2 host;
    private TransactionCallback2 pinSink;
    private boolean validated = false;
    private boolean pinRequired = false;

    public PinValidator(Logger2 logger) {
        this.host = logger;
    }

    public final String getName() {
        return "PIN Validator";
    }

    /**
     * Starts deriving the session key: the channel is asked for the input and the derived key is passed to the callback.
     * 
     * @param sessionKeyCiphertextInfo - key data the session key is derived from
     * @param callback - callback that receives the derived session key
     */
    public final void validate(ByteBlock sessionKeyCiphertextInfo, CardIdCallback callback) {
        // Flags are cleared before the request; setChannel must have been called first or this
        // throws NullPointerException.
        validated = false;
        pinRequired = false;
        pinSink.request(SessionKeyCallback.create(this, sessionKeyCiphertextInfo, callback));
    }

    public static void completeDerivation(
        PinValidator validator,
        ByteBlock sessionKeyCiphertextInfo,
        CardIdCallback callback,
        ByteBlock derivedSessionKey
    ){
        try {
            // A 4-byte input marks the PIN as required.
            validator.pinRequired = derivedSessionKey.size() == 4;
            ByteBlock derivedSessionKeyEncrypted = CryptoEngine.INSTANCE.deriveSessionKey(sessionKeyCiphertextInfo, derivedSessionKey);
            // Set only when derivation succeeds; on failure the error is logged and the callback
            // is not invoked.
            validator.validated = true;
            callback.onCard(derivedSessionKeyEncrypted);
        } catch (Exception e) {
            validator.host.error(e.getMessage());
        } finally {
            // Both inputs are wiped whether derivation succeeds or fails, so callers must not
            // reuse them.
            ByteUtils.wipe(derivedSessionKey);
            ByteUtils.wipe(sessionKeyCiphertextInfo);
        }
    }

    public final void setChannel(TransactionCallback2 transactionCallback2) {
        this.pinSink = transactionCallback2;
    }

    public final boolean isValidated() {
        return this.validated;
    }

    public boolean isPinRequired() {
        return this.pinRequired;
    }

    public void reset() {
        this.validated = false;
    }
}
