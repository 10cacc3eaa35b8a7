/*
 * Session factory that passes each token's status details, together with the stored logger, to
 * CardComponentFactory.createCardSession.
 */
package app.cardpayment.dcbp;

final class TransactionHandlerProvider implements CardSessionFactory {

  private final Logger2 provider;

  private TransactionHandlerProvider(Logger2 provider) {
    this.provider = provider;
  }

  public static CardSessionFactory create(Logger2 provider) {
    return new TransactionHandlerProvider(provider);
  }

  @Override
  public CardResponse create(TokenStatusDetails tokenDetails) {
    return CardComponentFactory.createCardSession(provider, tokenDetails);
  }
}
