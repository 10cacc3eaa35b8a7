/*
 * Provider that reads the Logger2 from a CardComponent on every get. requireWalletService passes
 * the result to Dagger's checkNotNullFromProvides, which throws NullPointerException when the
 * component returns null.
 */
package app.cardpayment.dcbp;

public final class WalletServiceProvider implements javax.inject.Provider<Logger2> {
  private final CardComponent provider;

  public WalletServiceProvider(CardComponent provider) {
    this.provider = provider;
  }

  public static WalletServiceProvider create(CardComponent provider) {
    return new WalletServiceProvider(provider);
  }

  public static Logger2 provideWalletService(CardComponent instance) {
    return requireWalletService(instance);
  }

  public static Logger2 requireWalletService(CardComponent instance) {
    Logger2 walletService = instance.logger();
    dagger.internal.Preconditions.checkNotNullFromProvides(walletService);
    return walletService;
  }

  @Override
  public Logger2 get() {
    return provideWalletService(provider);
  }
}
