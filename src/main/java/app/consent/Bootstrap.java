package app.consent;

import app.loader.LoaderException;

/**
 * Loader's set-up step: the consent check needs the app's context first.
 */
public final class Bootstrap {

    private Bootstrap() {
    }

    public static void ensureReady() throws LoaderException {
        ConsentSupport.ensureReady();
    }
}
