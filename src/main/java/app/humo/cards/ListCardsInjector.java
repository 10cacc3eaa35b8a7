/*
 * Injection entry point that HiltBindingFragment casts its generated component to.
 */
package app.humo.cards;

import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.ListCardsScreen.ListCardsScreen;

public interface ListCardsInjector {
    void injectScreen(ListCardsScreen listCardsScreen);
}
