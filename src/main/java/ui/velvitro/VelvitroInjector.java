/*
 * Declares the inject method that this package's fragment base class casts its generated component
 * to.
 */
package ui.velvitro;

import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroGraph.VelvitroGraphScreen;

public interface VelvitroInjector {

    public void inject(VelvitroGraphScreen fragment);
}
