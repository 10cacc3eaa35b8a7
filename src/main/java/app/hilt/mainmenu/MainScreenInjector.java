/*
 * Injection entry that the main-menu fragment base calls with itself on attach.
 */
package app.hilt.mainmenu;

import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.MainScreen;

public interface MainScreenInjector {

    void injectMainScreen(MainScreen screen);
}
