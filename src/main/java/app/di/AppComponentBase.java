/*
 * Empty abstract base for Hilt's activity component that combines the activity view-model factory
 * entry point, the fragment-component builder entry point and MainActivity injection.
 */
package app.di;

import app.activity.MainActivityInjector;

public abstract class AppComponentBase
        implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent,
        MainActivityInjector, dagger.hilt.android.components.ActivityComponent {
}
