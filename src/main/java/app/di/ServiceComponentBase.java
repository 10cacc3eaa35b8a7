package app.di;

/**
 * Component contract that is also an AppInitializer, so it must provide initialize(App).
 */
public abstract class ServiceComponentBase implements a4.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g.a_2, e4.a_2, AppInitializer {
}
