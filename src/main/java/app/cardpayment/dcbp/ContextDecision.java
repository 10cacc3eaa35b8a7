/*
 * Lists seven possible context decisions: two online outcomes, two abort cases, a decline and two
 * kinds of error.
 */
package app.cardpayment.dcbp;

public enum ContextDecision {
    AUTHORIZE_ONLINE,
    AUTHENTICATE_ONLINE,
    ABORT_PERSISTENT_CONTEXT,
    ABORT_UNKNOWN_CONTEXT,
    DECLINE,
    ERROR,
    ERROR_CONTEXT_CONFLICT
}
