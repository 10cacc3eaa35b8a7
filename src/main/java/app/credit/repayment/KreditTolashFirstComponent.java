/*
 * Entry point the fragment base calls once to inject a KreditTolashScreen1.
 */
package app.credit.repayment;

import uz.agrobank.mobile.ui.screen.kreditniTolash.KreditTolashScreen1;

public interface KreditTolashFirstComponent {

    void inject(KreditTolashScreen1 kreditTolashScreen1);
}
