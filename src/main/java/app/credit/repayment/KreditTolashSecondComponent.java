/*
 * Entry point the fragment base calls once to inject a KreditTolashScreen2.
 */
package app.credit.repayment;

import uz.agrobank.mobile.ui.screen.kreditniTolash.KreditTolashScreen2;

public interface KreditTolashSecondComponent {

    void inject(KreditTolashScreen2 kreditTolashScreen2);
}
