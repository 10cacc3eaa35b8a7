/*
 * Calls onAmountChanged on its KreditTolashScreen1 for every onTextChanged event, including edits
 * made by setting the text in code. The before and after callbacks are empty, and the screen
 * reference is fixed at construction.
 */
package app.credit.repayment;

import android.text.Editable;
import android.text.TextWatcher;

import uz.agrobank.mobile.ui.screen.kreditniTolash.KreditTolashScreen1;

public final class CreditAmountWatcher implements TextWatcher {

    public final KreditTolashScreen1 screen;

    public CreditAmountWatcher(KreditTolashScreen1 screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        screen.onAmountChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
