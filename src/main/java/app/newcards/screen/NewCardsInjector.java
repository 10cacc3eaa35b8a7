/*
 * Component contract used to inject a NewCardsScreen.
 */
package app.newcards.screen;

import uz.agrobank.mobile.ui.screen.newVirtualCard.NewCardsScreen;

public interface NewCardsInjector {

    void inject(NewCardsScreen screen);

}
