/*
 * Hilt injection contract for AddCardScreen, reached by casting a generated component.
 */
package app.ui.addcard;

import uz.agrobank.mobile.ui.screen.addCard.AddCardScreen;

public interface AddCardScreenInjector {
    void inject(AddCardScreen addCardScreen);
}
