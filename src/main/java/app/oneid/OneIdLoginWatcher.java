/*
 * Text watcher for the OneId login field that sends the login and password pair to the screen's
 * view model on every change.
 */
package app.oneid;

import android.text.Editable;
import android.text.TextWatcher;

import uz.agrobank.mobile.ui.screen.egovService.oneIdScreen.OneIdScreen;

public final class OneIdLoginWatcher implements TextWatcher{
    private final OneIdScreen screen;

    public OneIdLoginWatcher(OneIdScreen screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        try {
            // Sends the new login text together with the current password field text. Any
            // Exception thrown while doing so is printed and not rethrown.
            screen.getViewModel().onInputChanged(String.valueOf(s), String.valueOf(screen.getBinding().passwordInput.getText()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
