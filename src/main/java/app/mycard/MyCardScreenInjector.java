package app.mycard;

import uz.agrobank.mobile.ui.screen.mycard.MyCardScreen;

/**
 * Injects the fields of a MyCardScreen; the fragment component is cast to this type.
 */
public interface MyCardScreenInjector{
    void inject(MyCardScreen screen);
}
