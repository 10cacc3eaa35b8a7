package app.di;

import app.activity.MainActivityInjector;

/**
 * Singleton-level component contract; also injects MainActivity through MainActivityInjector.
 */
public abstract class AppComponentBase
        implements c4.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, e4.a_2,
        MainActivityInjector {
}
