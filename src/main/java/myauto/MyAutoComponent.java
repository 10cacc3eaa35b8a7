/*
 * Declares the injector that BaseMyAutoFragment casts its component to on attach.
 */
package myauto;

import uz.agrobank.mobile.ui.screen.profile.myAvto.MyAutoFirstScreen;

public interface MyAutoComponent {
    void injectMyAutoFirstScreen(MyAutoFirstScreen myAutoFirstScreen);
}
