package translate;

import uz.agrobank.mobile.ui.screen.p2p.alias.VisaAliasTransferScreen;
import uz.agrobank.mobile.ui.screen.p2p.betweenYourCard.BetweenYourCardScreen;

/**
 * The fragment component is cast to this interface to fill the fields of the two transfer screens
 * that the transfers tab opens besides card and phone transfers.
 */
public interface TranslateInjector {
    void injectBetweenYourCardScreen(BetweenYourCardScreen betweenYourCardScreen);

    void injectVisaAliasTransferScreen(VisaAliasTransferScreen visaAliasTransferScreen);

    void noopInject18();

    void noopInject28();

    void noopInject38();
}
