package app.injection.noConnection;

import uz.agrobank.mobile.ui.screen.noConnectionNet.NoConnectionInternetScreen;

/**
 * The generated component is cast to this type to inject the no-connection screen.
 */
public interface NoConnectionInjector {
    void inject(NoConnectionInternetScreen injecting);
}
