/*
 * Entry point that the fragment component is cast to for injecting an IssuedInvoicesScreen.
 */
package app.hilt.invoicescreen;

import uz.agrobank.mobile.ui.screen.mideTro.issuedInvoice.IssuedInvoicesScreen;

public interface IssuedInvoicesScreenInjector {

    void inject(IssuedInvoicesScreen fragment);
}
