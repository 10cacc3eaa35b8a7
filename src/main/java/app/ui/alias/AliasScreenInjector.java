package app.ui.alias;

import uz.agrobank.mobile.ui.screen.mycard.alias.second.AliasSecondScreen;

/**
 * Component side of injection for AliasSecondScreen.
 */
public interface AliasScreenInjector {
    void injectAliasScreen(AliasSecondScreen injectableFragment);
}
