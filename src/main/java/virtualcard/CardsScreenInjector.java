/*
 * Has the inject callback that the cards screen's base fragment uses.
 */
package virtualcard;

import uz.agrobank.mobile.ui.screen.newVirtualCard.allVirtualCard.CardsScreen;

public interface CardsScreenInjector {
    void inject(CardsScreen cardsScreen);
}
