/*
 * Contract cast onto the Hilt component to inject an InnerLchDataScreen.
 */
package app.virtualcard;

import uz.agrobank.mobile.ui.screen.newVirtualCard.lch_data.InnerLchDataScreen;

public interface InnerLchDataInjector {
    void inject(InnerLchDataScreen innerLchDataScreen);
}
