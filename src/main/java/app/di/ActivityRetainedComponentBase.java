/*
 * Empty abstract base that marks a component as Hilt's view-model component and supplies the
 * view-model factory entry point.
 */
package app.di;

public abstract class ActivityRetainedComponentBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ViewModelComponent {
}
