package app.cvm;

/**
 * The verification session a signing.SessionSigner is bound to; the signer only keeps it and
 * names it in its log.
 */
public final class Session2 {
}
