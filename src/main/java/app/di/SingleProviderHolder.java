package app.di;

/**
 * Holds only the singleton component, for code that needs application-level bindings.
 */
public final class SingleProviderHolder {

    public SingleProviderHolder(final AppComponent singletonC) {
        this.singletonC = singletonC;
    }

    public final AppComponent singletonC;
}
