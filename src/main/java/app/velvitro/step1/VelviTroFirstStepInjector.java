/*
 * Entry point that HiltVelviTroFirstStepFragment calls, passing itself as the screen to inject.
 */
package app.velvitro.step1;

import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep1.VelviTroFirstStepScreen;

public interface VelviTroFirstStepInjector {
    void injectVelviTroFirstStepScreen(VelviTroFirstStepScreen screen);
}
