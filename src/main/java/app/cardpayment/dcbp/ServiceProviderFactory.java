/*
 * get reads a Logger2 from environmentProvider and passes it to
 * CardComponentFactory.createPollingTask. createService passes the result to Dagger's
 * checkNotNullFromProvides, so a factory that returns null fails at provision time rather than at
 * first use. The static create and provideService let callers build the provider or a TaskFactory
 * without holding an instance.
 */
package app.cardpayment.dcbp;

import javax.inject.Provider;

/**
 * Provider that creates a new TaskFactory on every get call, using the current Logger2.
 */
public final class ServiceProviderFactory implements Provider {

    private final CardComponentFactory factory;
    private final Provider<Logger2> environmentProvider;

    public ServiceProviderFactory(CardComponentFactory factory, Provider<Logger2> environmentProvider) {
        this.factory = factory;
        this.environmentProvider = environmentProvider;
    }

    public static ServiceProviderFactory create(CardComponentFactory factory, Provider<Logger2> environmentProvider) {
        return new ServiceProviderFactory(factory, environmentProvider);
    }

    public static TaskFactory createService(CardComponentFactory factory, Logger2 environment) {

        TaskFactory service = factory.createPollingTask(environment);
        dagger.internal.Preconditions.checkNotNullFromProvides(service);
        return service;

    }

    public static TaskFactory provideService(CardComponentFactory factory, Provider<Logger2> environmentProvider) {
        return createService(factory, environmentProvider.get());
    }

    @Override
    public TaskFactory get() {
        return provideService(this.factory, this.environmentProvider);
    }
}
