package app.di;

import uz.agrobank.mobile.app.App;

/**
 * Owns the application component manager; generatedComponent delegates to it.
 */
public abstract class BaseApplication extends v1.b_2 implements e4.b_2 {
    public boolean componentAttached = false;
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    /**
     * The flag keeps the component from initializing the application twice if onCreate runs again;
     * initialization runs before super.onCreate so injected fields are ready by then.
     */
    @Override
    public void onCreate() {
        // Inject the application only once.
        if (!this.componentAttached) {
            this.componentAttached = true;
            ((AppInitializer) generatedComponent()).initialize((App) this);
        }
        super.onCreate();
    }
}
