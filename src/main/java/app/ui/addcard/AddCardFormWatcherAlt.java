/*
 * Mirrors AddCardFormWatcher: after any edit, it sends the current card number, expiry date and
 * card name from the screen binding to the view model's onInputsChanged.
 */
package app.ui.addcard;

import android.text.Editable;
import android.text.TextWatcher;

import uz.agrobank.mobile.ui.screen.addCard.AddCardScreen;

public final class AddCardFormWatcherAlt implements TextWatcher {
    public final AddCardScreen screen;

    public AddCardFormWatcherAlt(AddCardScreen screen) {
        super();
        this.screen = screen;
    }

    /**
     * All three fields are reread on each call, so the view model sees a consistent snapshot.
     * Editable arg1 is not used.
     */
    @Override
    public void afterTextChanged(Editable arg1) {
        String tag = AddCardScreen.TAG;
        AddCardScreen screen = this.screen;
        screen.getViewModel().onInputsChanged(String.valueOf(screen.getBinding().cardNumberInput.getText()), String.valueOf(screen.getBinding().expiryDateInput.getText()), String.valueOf(screen.getBinding().cardNameInput.getText()));
    }

    /**
     * Only afterTextChanged reacts, and this hook and the next do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
