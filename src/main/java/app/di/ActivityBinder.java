package app.di;

/**
 * Stores both components for later binding of activity-level objects.
 */
public final class ActivityBinder implements b4.a_2 {

    public final AppComponentImpl2 appComponentImpl;
    public final AppComponent appC;

    public ActivityBinder(AppComponent mainAppComponent, AppComponentImpl2 appComponent) {
        this.appComponentImpl = appComponent;
        this.appC = mainAppComponent;
    }
}
