package app.di;

/**
 * The AppComponentImpl2 argument is accepted but not stored.
 */
public final class FragmentBuilder {

    public final AppComponent appC;
    public final ActivityComponent activityComponent;

    public FragmentBuilder(AppComponent mainAppComponent, AppComponentImpl2 appComponent, ActivityComponent activityComponent) {
        this.appC = mainAppComponent;
        this.activityComponent = activityComponent;
    }
}
