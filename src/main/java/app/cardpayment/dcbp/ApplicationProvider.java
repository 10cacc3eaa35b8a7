/*
 * A Dagger-style provider that hands out the Application held by an HceModule. get goes through
 * getApplication to provideApplication, which passes the module's application to
 * checkNotNullFromProvides, so a null application fails there and is never returned.
 */
package app.cardpayment.dcbp;

import android.app.Application;

public final class ApplicationProvider implements javax.inject.Provider {
  private final HceModule module;

  public ApplicationProvider(HceModule module) {
    this.module = module;
  }

  public static ApplicationProvider create(HceModule module) {
    return new ApplicationProvider(module);
  }

  public static Application getApplication(HceModule instance) {
    return provideApplication(instance);
  }

  public static Application provideApplication(HceModule instance) {
    Application application = instance.getApplication();
    dagger.internal.Preconditions.checkNotNullFromProvides(application);
    return application;
  }

  @Override
  public Application get() {
    return getApplication(this.module);
  }
}
