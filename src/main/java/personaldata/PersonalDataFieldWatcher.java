/*
 * Text watcher that revalidates the personal-data form on every change to the first-name field. It
 * reads the other fields straight from the screen's view binding and passes them, along with the
 * screen's formData, to the view model's validateInputs.
 */
package personaldata;

import android.text.Editable;
import android.text.TextWatcher;

import uz.agrobank.mobile.databinding.PersonalDataScreenBinding;
import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDataScreen;

public final class PersonalDataFieldWatcher implements TextWatcher {

    /**
     * Source of the binding, view model and formData, all read again on each change.
     */
    public final PersonalDataScreen screen;

    public PersonalDataFieldWatcher(PersonalDataScreen screen) {
        this.screen = screen;
    }

    /**
     * Does nothing, and neither does beforeTextChanged; validation runs only from onTextChanged.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Arguments go in the order inputLayout text, first, last, middle name, formData.
     * String.valueOf turns a null text into the string "null" instead of throwing.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int marker = PersonalDataScreen.initMarker;
        // The edited text replaces the first-name input's value
        this.screen.getViewModel().validateInputs(String.valueOf(((PersonalDataScreenBinding) this.screen.getBinding()).inputLayout.getEditText().getText()), String.valueOf(charSequence), String.valueOf(((PersonalDataScreenBinding) this.screen.getBinding()).lastNameInput.getText()), String.valueOf(((PersonalDataScreenBinding) this.screen.getBinding()).middleNameInput.getText()), this.screen.formData);
    }
}
