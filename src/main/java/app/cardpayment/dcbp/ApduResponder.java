/*
 * APDU handler that refuses purchase and Generate AC commands with a conditions-of-use error, and
 * answers internal-authenticate and exchange commands from one held Request, which close releases.
 */
package app.cardpayment.dcbp;

final class ApduResponder implements ApduHandler {
  private Request request;
  
  public ApduResponder(Request request) {
    this.request = request;
  }
  
  /**
   * Capability answers are fixed: always available, signature supported, PIN and offline not
   * supported.
   */
  @Override
  public boolean isAvailable() {
    return true;
  }
  
  @Override
  public final byte[] respondToPurchase(PurchaseCommand command) {
    return ErrorMessages.conditionsOfUseNotSatisfied();
  }
  
  @Override
  public final byte[] respondToGenerateAc(GenerateAcCommand command) {
    return ErrorMessages.conditionsOfUseNotSatisfied();
  }
  
  @Override
  public final byte[] respondToInternalAuth(InternalAuthCommand command) {
    return ResponseBuilder.response(command, this.request);
  }
  
  @Override
  public final byte[] respondToExchange(ExchangeCommand command) {
    return UpdatePassportDataRequest.of(command, this.request).toBytes();
  }
  
  @Override
  public boolean isPinSupported() {
    return false;
  }
  
  @Override
  public boolean isSignatureSupported() {
    return true;
  }
  
  @Override
  public boolean isOfflineSupported() {
    return false;
  }
  
  /**
   * Releases the request only when it is non-null; the field keeps its reference afterwards.
   */
  @Override
  public final void close() {
    Request request = this.request;
    if (request != null)
      request.release(); 
  }
}
