/*
 * Provider that builds a new SqliteCardStore from a Context and a Logger2 on every get call. Any
 * sharing comes from the caller; SdkComponent, for example, wraps this provider in DoubleCheck.
 * create builds a store from plain values, createFactory builds the provider, and provide reads
 * both values from their providers before constructing the store.
 */
package app.cardpayment.dcbp;

import android.content.Context;

import javax.inject.Provider;

public final class PaymentManagerFactory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<Logger2> environmentProvider;

    public PaymentManagerFactory(Provider<Context> contextProvider, Provider<Logger2> environmentProvider) {
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
    }

    public static SqliteCardStore create(Context context, Logger2 environment) {
        return new SqliteCardStore(context, environment);
    }

    public static PaymentManagerFactory createFactory(Provider<Context> contextProvider, Provider<Logger2> environmentProvider) {
        return new PaymentManagerFactory(contextProvider, environmentProvider);
    }

    public static SqliteCardStore provide(Provider<Context> contextProvider, Provider<Logger2> environmentProvider) {
        return new SqliteCardStore(contextProvider.get(), environmentProvider.get());
    }

    @Override
    public SqliteCardStore get() {
        return provide(this.contextProvider, this.environmentProvider);
    }
}
