package app.fields;

import android.text.Editable;
import android.text.TextWatcher;

import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.Field;

/**
 * Tells the owning FieldChangeHandler on every change whether the field's text meets its minimum
 * length, passing along the field and its position.
 */
public final class FieldLengthWatcher implements TextWatcher {
    public final Field field;
    public final FieldChangeHandler owner;
    public final int position;

    public FieldLengthWatcher(Field field, FieldChangeHandler owner, int position) {
        this.field = field;
        this.owner = owner;
        this.position = position;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = String.valueOf(s);
        int length = text.length();
        Field field = this.field;
        Integer minLength = field.getMinLength();
        // A missing minimum counts as 0, so any text passes, even empty. With minLength 3, "ab"
        // reports false and "abc" reports true.
        int intValue = minLength != null ? minLength.intValue() : 0;
        if (length >= intValue) {
            FieldChangeHandler.updateState(this.owner, String.valueOf(s), field, this.position, true);
        } else {
            FieldChangeHandler.updateState(this.owner, String.valueOf(s), field, this.position, false);
        }
    }
}
