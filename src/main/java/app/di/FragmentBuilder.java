/*
 * Builds the fragment component. fragment must be called with a non-null fragment before build,
 * which passes the application and activity components to a new ScreenMembersInjector.
 */
package app.di;

public final class FragmentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

    public final AppComponent appC;
    public final AppComponentImpl activityComponent;
    public androidx.fragment.app.Fragment fragment;

    public FragmentBuilder(AppComponent mainAppComponent, AppComponentImpl2 appComponent, AppComponentImpl activityComponent) {
        this.appC = mainAppComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentBuilder fragment(androidx.fragment.app.Fragment fragment) {
        this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
        return this;
    }

    /**
     * The fragment component: injects every screen, over the application component.
     */
    @Override
    public ScreenMembersInjector build() {
        // Throws IllegalStateException when fragment was never called, so the required call order
        // is enforced at build time.
        dagger.internal.Preconditions.checkBuilderRequirement(this.fragment, androidx.fragment.app.Fragment.class);
        return new ScreenMembersInjector(this.appC, this.activityComponent);
    }
}
