package app.carinfo;

import uz.agrobank.mobile.ui.screen.profile.myAvto.infoByCarNumber.InfoByCarNumberScreen;

/**
 * Entry point the generated component is cast to for injecting InfoByCarNumberScreen.
 */
public interface CarInfoInjector {
    void injectCarInfoScreen(InfoByCarNumberScreen infoByCarNumberScreen);
}
