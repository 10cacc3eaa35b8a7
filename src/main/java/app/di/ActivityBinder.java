/*
 * Builds the view-model component from the application component and the retained component stored
 * in this builder. savedStateHandle and viewModelLifecycle null-check their argument and return
 * the same builder so calls chain, and build then creates a ViewModelFactoryModule over the two
 * stored parents.
 */
package app.di;

public final class ActivityBinder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

    public final AppComponentImpl2 appComponentImpl;
    public final AppComponent appC;

    public ActivityBinder(AppComponent mainAppComponent, AppComponentImpl2 appComponent) {
        this.appComponentImpl = appComponent;
        this.appC = mainAppComponent;
    }

    @Override
    public ActivityBinder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        // Preconditions.checkNotNull throws NullPointerException on a null handle before the
        // builder is returned.
        dagger.internal.Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ActivityBinder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
        dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    /**
     * The view model component: the factory of every view model, over both parent components.
     */
    @Override
    public ViewModelFactoryModule build() {
        return new ViewModelFactoryModule(this.appC, this.appComponentImpl);
    }
}
