/*
 * Provider that asks a CardComponentFactory for a KeyRolloverWrapper on each get call, with no
 * caching at this level. Every path ends in createWrapper, which passes the result to Dagger's
 * checkNotNullFromProvides, so a factory that returns null fails at provision time.
 */
package app.cardpayment.dcbp;

import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;

import javax.inject.Provider;

public final class KeyRolloverWrapperFactory implements Provider {

    private final CardComponentFactory factory;

    public KeyRolloverWrapperFactory(CardComponentFactory factory) {
        this.factory = factory;
    }

    public static KeyRolloverWrapperFactory create(CardComponentFactory factory) {
        return new KeyRolloverWrapperFactory(factory);
    }

    public static KeyRolloverWrapper provideWrapper(CardComponentFactory factory) {
        return createWrapper(factory);
    }

    public static KeyRolloverWrapper createWrapper(CardComponentFactory factory) {
        KeyRolloverWrapper wrapper = factory.createKeyRollover();
        dagger.internal.Preconditions.checkNotNullFromProvides(wrapper);
        return wrapper;
    }

    @Override
    public KeyRolloverWrapper get() {
        return provideWrapper(factory);
    }
}
