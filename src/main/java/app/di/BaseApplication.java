/*
 * Creates the application component lazily through ApplicationComponentManager. On the first
 * onCreate it hands this application to that component's initialize, before the platform's own
 * onCreate runs.
 */
package app.di;

import app.mapper.ModelMapper;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import uz.agrobank.mobile.app.App;

public abstract class BaseApplication extends android.app.Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Guards against a second onCreate call repeating the injection, and is set before initialize
     * runs.
     */
    public boolean componentAttached = false;
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        // The singleton component: the application context, and the two modules (merged into ModelMapper, no state read).
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(BaseApplication.this), new ModelMapper(0), new ModelMapper(0));
        }
    });

    @Override
    public final Object generatedComponent() {
        // ApplicationComponentManager calls the supplier on first use and returns the same
        // component on every later call.
        return this.componentManager.generatedComponent();
    }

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
