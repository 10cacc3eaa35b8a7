/*
 * Lets the fragment's component inject dependencies into an OnlineVelviTroStep2 instance.
 */
package app.velvitro.insurance;

import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2.OnlineVelviTroStep2;

public interface OnlineVelviTroStep2Injector {
    void inject(OnlineVelviTroStep2 step2);
}
