/*
 * TaskFactory that keeps one Logger2 and, for each card id, returns
 * CardComponentFactory.createCardSessionForId built from that logger and id. Instances come only
 * from create, since the constructor is private.
 */
package app.cardpayment.dcbp;

final class ProvisionerFactory implements TaskFactory {

  public static TaskFactory create(Logger2 walletService) {
    return new ProvisionerFactory(walletService);
  }

  private final Logger2 walletService;

  private ProvisionerFactory(Logger2 walletService) {
    this.walletService = walletService;
  }

  @Override
  public CardResponse createTask(String cardId) {
    return CardComponentFactory.createCardSessionForId(walletService, cardId);
  }
}
