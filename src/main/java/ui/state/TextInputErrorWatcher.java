/*
 * Watches a text field and, once its text is non-empty, clears the layout's error message and
 * restores the focused background. Empty text leaves the current error and background in place,
 * and the before and on-change callbacks do nothing.
 */
package ui.state;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.agrobank.mobile.R;

public final class TextInputErrorWatcher implements TextWatcher {

    private final TextInputEditText editText;

    private final TextInputLayout inputLayout;

    public TextInputErrorWatcher(TextInputEditText editText, Context context, TextInputLayout inputLayout) {
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    public void afterTextChanged(Editable editable) {
        utils.AmountUtils.Companion defaults = utils.AmountUtils.Companion;
        // A null or empty editable keeps any shown error, so clearing only happens after the user
        // types something.
        if (!TextUtils.isEmpty((CharSequence) editable)) {
            inputLayout.setError((CharSequence) null);
            editText.setBackgroundResource(R.drawable.back_enter_number_focused);
        }

    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
