// Stand-in for the handler interface of a passport/eID APDU engine (vendor code not served by any
// registry): the engine hands each command it has parsed to the handler and sends back its answer.
// Only the members that app.cardpayment.dcbp.ApduResponder implements.
package app.cardpayment.dcbp;

public interface ApduHandler {

    boolean isAvailable();

    byte[] respondToPurchase(PurchaseCommand command);

    byte[] respondToGenerateAc(GenerateAcCommand command);

    byte[] respondToInternalAuth(InternalAuthCommand command);

    byte[] respondToExchange(ExchangeCommand command);

    boolean isPinSupported();

    boolean isSignatureSupported();

    boolean isOfflineSupported();

    void close();
}
