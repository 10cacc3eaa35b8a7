/*
 * A TextWatcher bound to one KreditTolashScreen1 that calls onPeriodChanged on each onTextChanged
 * event, including changes made by setting the text from code. The before and after callbacks do
 * nothing, so the screen learns of every edit once, as it happens.
 */
package app.credit.repayment;

import android.text.Editable;
import android.text.TextWatcher;

import uz.agrobank.mobile.ui.screen.kreditniTolash.KreditTolashScreen1;

public final class CreditPeriodWatcher implements TextWatcher {

    public final KreditTolashScreen1 screen;

    public CreditPeriodWatcher(KreditTolashScreen1 screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int i = KreditTolashScreen1.state;
        screen.onPeriodChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
