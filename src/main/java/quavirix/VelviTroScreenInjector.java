package quavirix;

import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain.NewMainVelviTroScreen;

/**
 * Hilt entry point that injects NewMainVelviTroScreen.
 */
public interface VelviTroScreenInjector {
   void injectVelviTroScreen(NewMainVelviTroScreen screen);
}
