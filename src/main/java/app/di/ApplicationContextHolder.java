/*
 * Builds the service component: service null-checks its argument and returns this builder for
 * chaining, and build creates a FirebaseServiceInjector over the application component alone.
 */
package app.di;

public final class ApplicationContextHolder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

    public final AppComponent appC;

    public ApplicationContextHolder(AppComponent mainAppComponent) {
        this.appC = mainAppComponent;
    }

    @Override
    public ApplicationContextHolder service(android.app.Service service) {
        dagger.internal.Preconditions.checkNotNull(service);
        return this;
    }

    /**
     * The service component: injects the push service, over the application component.
     */
    @Override
    public FirebaseServiceInjector build() {
        return new FirebaseServiceInjector(this.appC);
    }
}
