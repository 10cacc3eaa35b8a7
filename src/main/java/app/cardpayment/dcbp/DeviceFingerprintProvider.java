/*
 * Factory that builds a new DeviceFingerprinter on every get, using a Context and a DeviceInfo
 * taken from their providers at that moment. The static create and provide methods mirror this
 * path for callers that already hold the providers.
 */
package app.cardpayment.dcbp;

import android.content.Context;

public final class DeviceFingerprintProvider implements javax.inject.Provider {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<DeviceInfo> fingerprintSourceProvider;

  public DeviceFingerprintProvider(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DeviceInfo> fingerprintSourceProvider) {
    this.contextProvider = contextProvider;
    this.fingerprintSourceProvider = fingerprintSourceProvider;
  }

  public static DeviceFingerprintProvider create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DeviceInfo> fingerprintSourceProvider) {
    return new DeviceFingerprintProvider(contextProvider, fingerprintSourceProvider);
  }

  public static DeviceFingerprinter provide(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DeviceInfo> fingerprintSourceProvider) {
    // Both providers are queried on each call, the context first and then the device info.
    return new DeviceFingerprinter(contextProvider.get(), fingerprintSourceProvider.get());
  }

  @Override
  public DeviceFingerprinter get() {
    return provide(contextProvider, fingerprintSourceProvider);
  }
}
