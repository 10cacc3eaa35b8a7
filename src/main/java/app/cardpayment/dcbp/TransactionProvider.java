/*
 * Dagger-style factory for CardProvider. Its get method resolves a DeviceInfo and a
 * CardRepository2, passes them to CardModule.provideCardProvider, and rejects a null result.
 * Nothing is cached here, so each get returns whatever the module produces for freshly resolved
 * inputs.
 */
package app.cardpayment.dcbp;

import javax.inject.Provider;

public final class TransactionProvider implements Provider<CardProvider> {
    private final CardModule module;
    private final Provider<CardRepository2> readerProvider;
    private final Provider<DeviceInfo> transactionProvider;

    /**
     * Takes the DeviceInfo provider before the repository provider, which is the same order
     * provideCardProvider receives them.
     */
    public TransactionProvider(CardModule module, Provider<DeviceInfo> transactionProvider, Provider<CardRepository2> readerProvider) {
        this.module = module;
        this.transactionProvider = transactionProvider;
        this.readerProvider = readerProvider;
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the module returns null.
     */
    public static CardProvider createTransaction(CardModule module, DeviceInfo apduProvider, CardRepository2 reader) {
        CardProvider cardProvider = module.provideCardProvider(apduProvider, reader);
        dagger.internal.Preconditions.checkNotNullFromProvides(cardProvider);
        return cardProvider;
    }

    public static TransactionProvider create(CardModule module, Provider<DeviceInfo> transactionProvider, Provider<CardRepository2> readerProvider) {
        return new TransactionProvider(module, transactionProvider, readerProvider);
    }

    public static CardProvider provideTransaction(CardModule module, Provider<DeviceInfo> transactionProvider, Provider<CardRepository2> readerProvider) {
        return createTransaction(module, transactionProvider.get(), readerProvider.get());
    }

    @Override
    public CardProvider get() {
        return provideTransaction(this.module, this.transactionProvider, this.readerProvider);
    }
}
