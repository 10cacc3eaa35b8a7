package app.cardpayment.dcbp;

import android.content.Context;

/**
 * Builds a new DeviceFingerprinter on each get, fetching fresh context and source from both
 * providers.
 */
public final class DeviceFingerprintProvider implements provider.Provider2 {
  private final provider.Provider2<Context> contextProvider;

  private final provider.Provider2<DeviceInfo> fingerprintSourceProvider;

  public DeviceFingerprintProvider(provider.Provider2<Context> contextProvider,
      provider.Provider2<DeviceInfo> fingerprintSourceProvider) {
    this.contextProvider = contextProvider;
    this.fingerprintSourceProvider = fingerprintSourceProvider;
  }

  public static DeviceFingerprintProvider create(provider.Provider2<Context> contextProvider,
      provider.Provider2<DeviceInfo> fingerprintSourceProvider) {
    return new DeviceFingerprintProvider(contextProvider, fingerprintSourceProvider);
  }

  public static DeviceFingerprinter provide(provider.Provider2<Context> contextProvider,
      provider.Provider2<DeviceInfo> fingerprintSourceProvider) {
    return new DeviceFingerprinter(contextProvider.get(), fingerprintSourceProvider.get());
  }

  @Override
  public DeviceFingerprinter get() {
    return provide(contextProvider, fingerprintSourceProvider);
  }
}
