/*
 * Text watcher that revalidates the personal-data form on every change to the last-name field. It
 * takes the other values from the screen's binding and calls the view model's validateInputs with
 * the same argument order as the first-name watcher, plus the screen's formData.
 */
package personaldata;

import android.text.Editable;
import android.text.TextWatcher;

import uz.agrobank.mobile.databinding.PersonalDataScreenBinding;
import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDataScreen;

public final class PersonalDataFieldWatcherAlt implements TextWatcher {
    /**
     * Supplies the binding, view model and formData, read anew on each keystroke.
     */
    public final PersonalDataScreen screen;

    public PersonalDataFieldWatcherAlt(PersonalDataScreen screen) {
        this.screen = screen;
    }

    /**
     * Empty, like beforeTextChanged; only onTextChanged reacts to edits.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Order is inputLayout text, first name, the new last name, middle name, formData.
     * String.valueOf yields "null" for a null text rather than failing.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int marker = PersonalDataScreen.initMarker;
        // The edited text replaces the last-name input's value
        this.screen.getViewModel().validateInputs(String.valueOf(((PersonalDataScreenBinding) this.screen.getBinding()).inputLayout.getEditText().getText()), String.valueOf(((PersonalDataScreenBinding) this.screen.getBinding()).firstNameInput.getText()), String.valueOf(charSequence), String.valueOf(((PersonalDataScreenBinding) this.screen.getBinding()).middleNameInput.getText()), this.screen.formData);
    }
}
