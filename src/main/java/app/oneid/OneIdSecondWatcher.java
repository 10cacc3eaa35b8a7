/*
 * Text watcher for the OneId password field that sends the login and password pair to the view
 * model on each edit.
 */
package app.oneid;

import android.text.Editable;
import android.text.TextWatcher;

import uz.agrobank.mobile.ui.screen.egovService.oneIdScreen.OneIdScreen;

public final class OneIdSecondWatcher implements TextWatcher {

    private final OneIdScreen screen;

    public OneIdSecondWatcher(OneIdScreen screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Pairs the current login field text with the new password text. Any Exception is
            // printed and not rethrown, so typing continues.
            screen.getViewModel().onInputChanged(String.valueOf(screen.getBinding().loginInput.getText()), String.valueOf(s));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


}
