/*
 * Dagger-style factory for a CardRepository. On every call, get pulls a SessionInfo from the
 * injected provider and passes it to CardComponent.provideCardRepository, so repeated calls can
 * yield different repositories. The static methods let callers supply the module and the session
 * or session provider directly.
 */
package app.cardpayment.dcbp;

public final class DependencyProvider implements javax.inject.Provider {
  private final CardComponent module;

  private final javax.inject.Provider<SessionInfo> sourceProvider;

  public DependencyProvider(CardComponent module,
      javax.inject.Provider<SessionInfo> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static DependencyProvider create(CardComponent module,
      javax.inject.Provider<SessionInfo> sourceProvider) {
    return new DependencyProvider(module, sourceProvider);
  }

  public static CardRepository provideNonNull(CardComponent module,
      SessionInfo sessionInfo) {
    CardRepository repository = module.provideCardRepository(sessionInfo);
    // Throws if the module method returns null instead of passing null into the injection graph.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  public static CardRepository provideFromProvider(CardComponent module,
      javax.inject.Provider<SessionInfo> sessionInfoProvider) {
    // The session provider is queried on every call, so its own scoping decides whether sessions
    // are shared.
    return provideNonNull(module, sessionInfoProvider.get());
  }

  @Override
  public CardRepository get() {
    return provideFromProvider(module, sourceProvider);
  }
}
