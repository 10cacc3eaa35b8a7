/*
 * Dagger-style provider that returns the WalletListener held by HceModule, asking the module again
 * on every get call.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.listeners.WalletListener;
import javax.inject.Provider;

public final class WalletListenerProvider implements Provider<WalletListener> {
    private final HceModule module;

    public WalletListenerProvider(HceModule module) {
        this.module = module;
    }

    public static WalletListenerProvider create(HceModule module) {
        return new WalletListenerProvider(module);
    }

    /**
     * Only delegates to requireListener, so both methods return the same value.
     */
    public static WalletListener provideListener(HceModule module) {
        return requireListener(module);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
     * never receive a null listener.
     */
    public static WalletListener requireListener(HceModule module) {
        WalletListener walletListener = module.getWalletListener();
        dagger.internal.Preconditions.checkNotNullFromProvides(walletListener);
        return walletListener;
    }

    @Override
    public WalletListener get() {
        return provideListener(this.module);
    }
}
