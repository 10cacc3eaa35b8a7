package app.cardpayment.dcbp;

import android.content.Context;

import inject.Provider2;

/**
 * Provider that creates a new SqliteCardStore on every get call.
 */
public final class PaymentManagerFactory implements Provider2 {
    private final Provider2<Context> contextProvider;
    private final Provider2<Logger2> environmentProvider;

    public PaymentManagerFactory(Provider2<Context> contextProvider, Provider2<Logger2> environmentProvider) {
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
    }

    public static SqliteCardStore create(Context context, Logger2 environment) {
        return new SqliteCardStore(context, environment);
    }

    /**
     * SdkComponent uses this method; the create method with the same parameter types builds a
     * store directly.
     */
    public static PaymentManagerFactory createFactory(Provider2<Context> contextProvider, Provider2<Logger2> environmentProvider) {
        return new PaymentManagerFactory(contextProvider, environmentProvider);
    }

    public static SqliteCardStore provide(Provider2<Context> contextProvider, Provider2<Logger2> environmentProvider) {
        return new SqliteCardStore(contextProvider.get(), environmentProvider.get());
    }

    @Override
    public SqliteCardStore get() {
        return provide(this.contextProvider, this.environmentProvider);
    }
}
