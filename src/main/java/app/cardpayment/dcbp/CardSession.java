/*
 * Contract for a session whose id can be read and which can be cleared.
 */
package app.cardpayment.dcbp;

public interface CardSession {

    String getSessionId();

    void clearSession();
}
