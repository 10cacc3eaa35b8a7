/*
 * Firebase messaging service base that injects its dependencies from a Hilt service component
 * before the service starts. The instance must be a MyFireBaseService, because injection casts to
 * that type.
 */
package app.push;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import uz.agrobank.mobile.services.firebaseService.MyFireBaseService;

public abstract class HiltFirebaseService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile read lets later calls skip the lock; the recheck inside keeps creation to
        // one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Injecting before super.onCreate sets the fields before the base service starts; the flag
        // keeps this to one injection per instance.
        if (!injected) {
            injected = true;
            ((PushServiceInjector) generatedComponent()).injectService((MyFireBaseService) this);
        }
        super.onCreate();
    }
}
