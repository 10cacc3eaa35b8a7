/*
 * Injection entry point that fills a MapScreenBankomats with its dependencies.
 */
package telrevel;

import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.map.MapScreenBankomats;

public interface MapScreenComponent {
    void injectMapScreen(MapScreenBankomats mapScreenBanks);
}
