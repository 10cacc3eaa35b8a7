package addauto;

import uz.agrobank.mobile.ui.screen.profile.myAvto.add.AddAutoScreen;

/**
 * Implemented by the fragment component; injects the add-car screen's fields.
 */
public interface CarInjector {
    void injectAddAutoScreen(AddAutoScreen screen);

    void noopInject22();

    void noopInject32();

    void noopInject42();
}
