/*
 * Keeps the add-card view model in step with the form by pushing the card number, expiry date and
 * card name to onInputsChanged after any edit to a field it is attached to.
 */
package app.ui.addcard;

import android.text.Editable;
import android.text.TextWatcher;

import uz.agrobank.mobile.ui.screen.addCard.AddCardScreen;

/**
 * The same instance can be attached to all three inputs, because each callback reads every field
 * instead of using the edited text.
 */
public final class AddCardFormWatcher implements TextWatcher {
    public final AddCardScreen screen;

    public AddCardFormWatcher(AddCardScreen screen) {
        super();
        this.screen = screen;
    }

    /**
     * The view model always receives the whole form as three strings in a fixed order: number,
     * expiry, name. This means it can recompute validity without tracking which field changed.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String tag = AddCardScreen.TAG;
        AddCardScreen screen = this.screen;
        // Passes the current form values to the view model on every edit
        screen.getViewModel().onInputsChanged(String.valueOf(screen.getBinding().cardNumberInput.getText()),
                String.valueOf(screen.getBinding().expiryDateInput.getText()),
                String.valueOf(screen.getBinding().cardNameInput.getText()));
    }

    /**
     * The before and during hooks are left empty, so all work happens only once the edit has been
     * applied.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
