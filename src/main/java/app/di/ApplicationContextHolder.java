package app.di;

/**
 * Keeps only the application component reference.
 */
public final class ApplicationContextHolder {

    public final AppComponent appC;

    public ApplicationContextHolder(AppComponent mainAppComponent) {
        this.appC = mainAppComponent;
    }
}
