/*
 * Supplies the engine's Logger2. Each get takes a primary logger and the handler dependencies from
 * their providers, and the module joins the two into one logger.
 */
package app.cardpayment.dcbp;

import javax.inject.Provider;

/**
 * The SDK's logger: the module joins the primary logger and the handler's log.
 */
public final class LoggerProviderFactory implements Provider<Logger2> {
    private final HceModule module;
    private final Provider<PrimaryLogger> primaryProvider;
    private final Provider<HandlerDeps> depsProvider;

    public LoggerProviderFactory(HceModule module, Provider<PrimaryLogger> primaryProvider, Provider<HandlerDeps> depsProvider) {
        this.module = module;
        this.primaryProvider = primaryProvider;
        this.depsProvider = depsProvider;
    }

    public static LoggerProviderFactory create(HceModule module, Provider<PrimaryLogger> primaryProvider, Provider<HandlerDeps> depsProvider) {
        return new LoggerProviderFactory(module, primaryProvider, depsProvider);
    }

    @Override
    public Logger2 get() {
        // Both providers are called on every get, so how many loggers exist depends on what each
        // provider returns per call.
        Logger2 instance = module.combineLoggers(primaryProvider.get(), depsProvider.get());
        // If the module returns null, injection fails here instead of failing later at the first
        // log call.
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
