/*
 * Injection contract the fragment base uses to fill a VisaP2pMyCardsScreen.
 */
package app.p2p.visamycards;

import uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.VisaP2pMyCardsScreen;

public interface VisaP2pMyCardsComponent
{
    void inject(VisaP2pMyCardsScreen nyCardScreen);
}
