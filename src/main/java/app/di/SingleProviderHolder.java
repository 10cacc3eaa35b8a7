/*
 * Builder for the activity-retained component: it holds the singleton component and wraps it in a
 * new AppComponentImpl2 on each build() call.
 */
package app.di;

public final class SingleProviderHolder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

    public SingleProviderHolder(final AppComponent singletonC) {
        this.singletonC = singletonC;
    }

    public final AppComponent singletonC;

    /**
     * The activity-retained component, over the singleton component.
     */
    @Override
    public AppComponentImpl2 build() {
        // Nothing is cached, so every call yields a separate instance over the same singleton
        // component.
        return new AppComponentImpl2(this.singletonC);
    }
}
