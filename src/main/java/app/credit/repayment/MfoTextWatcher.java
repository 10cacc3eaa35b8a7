/*
 * A TextWatcher bound to one KreditTolashScreen1 that, on each onTextChanged, logs the current
 * text under the mfoWatcher tag and then calls onMfoChanged. The other two callbacks do nothing.
 */
package app.credit.repayment;

import android.text.Editable;
import android.text.TextWatcher;

import utils.UiUtils;

import uz.agrobank.mobile.ui.screen.kreditniTolash.KreditTolashScreen1;

public final class MfoTextWatcher implements TextWatcher {

    public final KreditTolashScreen1 screen;

    public MfoTextWatcher(KreditTolashScreen1 screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // String.valueOf turns a null sequence into the text "null" instead of throwing.
        UiUtils.log("mfoWatcher", String.valueOf(s));
        screen.onMfoChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
