/*
 * Immutable holder for the singleton and activity-retained components, so code built from it can
 * reach bindings at both levels.
 */
package app.di;

public final class ProviderHolder {

    public ProviderHolder(final AppComponent singletonC, final AppComponentImpl2 activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    public final AppComponent singletonC;
    public final AppComponentImpl2 activityRetainedC;
}
