package app.cardpayment.dcbp;

/**
 * Provider exposing the logger held by a CardComponent.
 */
public final class WalletServiceProvider implements Injection.Provider<SdkLogger> {
  private final CardComponent provider;

  public WalletServiceProvider(CardComponent provider) {
    this.provider = provider;
  }

  public static WalletServiceProvider create(CardComponent provider) {
    return new WalletServiceProvider(provider);
  }

  public static SdkLogger provideWalletService(CardComponent instance) {
    return requireWalletService(instance);
  }

  public static SdkLogger requireWalletService(CardComponent instance) {
    SdkLogger walletService = instance.logger();
    // Check applied to the logger before it is returned.
    androidx.constraintlayout.widget.i_2.g(walletService);
    return walletService;
  }

  @Override
  public SdkLogger get() {
    return provideWalletService(provider);
  }
}
