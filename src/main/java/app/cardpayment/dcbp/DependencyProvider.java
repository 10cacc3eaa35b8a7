package app.cardpayment.dcbp;

/**
 * Supplies a CardRepository from the module for the current SessionInfo.
 */
public final class DependencyProvider implements provider.Provider2 {
  private final CardComponent module;

  private final provider.Provider2<SessionInfo> sourceProvider;

  public DependencyProvider(CardComponent module,
      provider.Provider2<SessionInfo> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static DependencyProvider create(CardComponent module,
      provider.Provider2<SessionInfo> sourceProvider) {
    return new DependencyProvider(module, sourceProvider);
  }

  public static CardRepository provideNonNull(CardComponent module,
      SessionInfo sessionInfo) {
    // The repository is passed through i_2.g before being returned.
    CardRepository repository = module.provideCardRepository(sessionInfo);
    androidx.constraintlayout.widget.i_2.g(repository);
    return repository;
  }

  public static CardRepository provideFromProvider(CardComponent module,
      provider.Provider2<SessionInfo> sessionInfoProvider) {
    return provideNonNull(module, sessionInfoProvider.get());
  }

  @Override
  public CardRepository get() {
    return provideFromProvider(module, sourceProvider);
  }
}
