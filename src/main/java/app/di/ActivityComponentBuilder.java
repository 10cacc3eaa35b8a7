/*
 * Hilt's activity component builder: it keeps the singleton and activity-retained components it is
 * created with, takes the activity through activity, and build makes the component from them.
 */
package app.di;

import android.app.Activity;

/**
 * Builds the activity component over the singleton and activity-retained components.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    public final AppComponent singletonC;
    public final AppComponentImpl2 activityRetainedC;
    public Activity activity;

    public ActivityComponentBuilder(AppComponent singletonC, AppComponentImpl2 activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public AppComponentImpl build() {
        // build throws unless activity was called first. The activity is only checked here; the
        // new component receives just the two parent components.
        dagger.internal.Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new AppComponentImpl(this.singletonC, this.activityRetainedC);
    }
}
