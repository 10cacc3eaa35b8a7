/*
 * Declares the injection entry point that fills an OneIdScreen's dependencies.
 */
package app.oneid;

import uz.agrobank.mobile.ui.screen.egovService.oneIdScreen.OneIdScreen;

public interface OneIdComponent {

    void inject(OneIdScreen screen);

}
