/*
 * Entry point that the fragment component is cast to when an AliasAvailableFirstScreen attaches.
 */
package app.hilt.aliasscreen;

import uz.agrobank.mobile.ui.screen.mycard.alias.opened.AliasAvailableFirstScreen;

public interface AliasAvailableFirstScreenInjector {

    void inject(AliasAvailableFirstScreen fragment);
}
