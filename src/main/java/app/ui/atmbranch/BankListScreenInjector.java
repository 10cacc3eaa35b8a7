/*
 * Hilt injection contract for BankAndBankomatsListScreen, reached by casting a generated
 * component.
 */
package app.ui.atmbranch;

import uz.agrobank.mobile.ui.screen.atmAndBranch.listBankBranch.BankAndBankomatsListScreen;

public interface BankListScreenInjector {
    void inject(BankAndBankomatsListScreen bankAndBankomatsListScreen);
}
