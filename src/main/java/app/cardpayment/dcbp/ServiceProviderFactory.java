package app.cardpayment.dcbp;

import inject.Provider2;

/**
 * Provider that creates a new PollingTask on every get call, using the current Logger2.
 */
public final class ServiceProviderFactory implements Provider2 {

    private final CardComponentFactory factory;
    private final Provider2<Logger2> environmentProvider;

    public ServiceProviderFactory(CardComponentFactory factory, Provider2<Logger2> environmentProvider) {
        this.factory = factory;
        this.environmentProvider = environmentProvider;
    }

    public static ServiceProviderFactory create(CardComponentFactory factory, Provider2<Logger2> environmentProvider) {
        return new ServiceProviderFactory(factory, environmentProvider);
    }

    public static PollingTask createService(CardComponentFactory factory, Logger2 environment) {

        PollingTask service = factory.createPollingTask(environment);
        // The service passes through the same check as the other providers before it is returned.
        androidx.constraintlayout.widget.i_2.g(service);
        return service;

    }

    public static PollingTask provideService(CardComponentFactory factory, Provider2<Logger2> environmentProvider) {
        // The logger is resolved each time a service is created.
        return createService(factory, environmentProvider.get());
    }

    @Override
    public PollingTask get() {
        return provideService(this.factory, this.environmentProvider);
    }
}
