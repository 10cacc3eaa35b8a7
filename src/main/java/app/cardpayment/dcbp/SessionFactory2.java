/*
 * Provider that asks the CardComponent module for a DeviceInfo on each get call; provideSession
 * and requireSession do the same without an instance. requireSession passes the module's result to
 * Dagger's checkNotNullFromProvides, so a null DeviceInfo fails at provision time.
 */
package app.cardpayment.dcbp;

import javax.inject.Provider;

public final class SessionFactory2 implements Provider {
    private final CardComponent module;

    public SessionFactory2(CardComponent module) {
        this.module = module;
    }

    public static SessionFactory2 create(CardComponent module) {
        return new SessionFactory2(module);
    }

    public static DeviceInfo provideSession(CardComponent module) {
        return requireSession(module);
    }

    public static DeviceInfo requireSession(CardComponent module) {
        DeviceInfo deviceInfo = module.provideDeviceInfo();
        dagger.internal.Preconditions.checkNotNullFromProvides(deviceInfo);
        return deviceInfo;
    }

    @Override
    public DeviceInfo get() {
        return provideSession(module);
    }
}
