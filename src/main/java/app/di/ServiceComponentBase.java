/*
 * Empty abstract base that exposes Hilt's fragment-context flag entry point, the builders for
 * activity-retained and service components, and an App initializer hook.
 */
package app.di;

public abstract class ServiceComponentBase implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, AppInitializer {
}
