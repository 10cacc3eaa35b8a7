/*
 * Acts as a javax.inject Provider that wraps a WalletListener in a LoggingWalletListener, together
 * with a CardListener and HandlerDeps. It holds one provider for each of the three dependencies.
 * The static create returns the factory itself, and provideInstance builds the listener.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.WalletListener;

import javax.inject.Provider;

public final class WalletHandlerProvider implements Provider {
    private final Provider<WalletListener> walletListenerProvider;
    private final Provider<CardListener> cardListenerProvider;
    private final Provider<HandlerDeps> handlerDepsProvider;

    public WalletHandlerProvider(
        Provider<WalletListener> walletListenerProvider, 
        Provider<CardListener> cardListenerProvider, 
        Provider<HandlerDeps> handlerDepsProvider) {
        this.walletListenerProvider = walletListenerProvider;
        this.cardListenerProvider = cardListenerProvider;
        this.handlerDepsProvider = handlerDepsProvider;
    }

    /**
     * Nothing is cached here. Each call resolves all three providers again and returns a new
     * LoggingWalletListener.
     */
    @Override
    public LoggingWalletListener get() {
        return provideInstance(walletListenerProvider, cardListenerProvider, handlerDepsProvider);
    }

    /**
     * The providers are resolved in argument order: wallet listener, card listener, then
     * HandlerDeps. This order matches the LoggingWalletListener constructor, and if any get
     * throws, no listener is built.
     */
    public static LoggingWalletListener provideInstance(
        Provider<WalletListener> walletListenerProvider, 
        Provider<CardListener> cardListenerProvider, 
        Provider<HandlerDeps> handlerDepsProvider) {
        return new LoggingWalletListener(
            walletListenerProvider.get(), 
            cardListenerProvider.get(), 
            handlerDepsProvider.get());
    }

    public static WalletHandlerProvider create(
        Provider<WalletListener> walletListenerProvider, 
        Provider<CardListener> cardListenerProvider, 
        Provider<HandlerDeps> handlerDepsProvider) {
        return new WalletHandlerProvider(
            walletListenerProvider, 
            cardListenerProvider, 
            handlerDepsProvider);
    }
}
