package app.fields;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import utils.AmountUtils.FieldErrorStyler;
import utils.UiUtils;

import uz.agrobank.mobile.R;

/**
 * Validates an amount field as the user types. It switches the background and error label and
 * reports the raw text with a valid flag to the owner's listener. Minimum and maximum are read
 * from the FieldChangeHandler on every change, so new limits take effect on the next keystroke.
 */
public final class AmountInputWatcher implements TextWatcher {
    public final LinearLayout backgroundLayout;
    public final TextInputEditText inputEditText;
    public final FieldChangeHandler owner;
    public final TextView tv_error;
    public final String txtError;

    public AmountInputWatcher(FieldChangeHandler owner, TextView tv_error, String txtError, LinearLayout backgroundLayout, TextInputEditText inputEditText) {
        this.owner = owner;
        this.tv_error = tv_error;
        this.txtError = txtError;
        this.backgroundLayout = backgroundLayout;
        this.inputEditText = inputEditText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            boolean hasText = String.valueOf(s).length() > 0;
            TextInputEditText textInputEditText = this.inputEditText;
            TextView textView = this.tv_error;
            LinearLayout linearLayout = this.backgroundLayout;
            // Empty input counts as neither valid nor invalid: the error is hidden, the background
            // follows focus and the listener isn't called.
            if (!hasText) {
                if (textInputEditText.hasFocus()) {
                    linearLayout.setBackgroundResource(R.drawable.back_enter_number_focused);
                } else {
                    linearLayout.setBackgroundResource(R.drawable.back_enter_number);
                }
                UiUtils.hideView(textView);
                return;
            }
            long maxAmount = this.owner.maxAmount;
            long minAmount = this.owner.minAmount;
            UiUtils.logDebug("maxAmountValue", String.valueOf(maxAmount));
            UiUtils.logDebug("minAmountValue", String.valueOf(minAmount));
            // The text is parsed here for logging as well, so unparseable input throws at this
            // point; the catch then skips all styling and the listener call.
            UiUtils.logDebug("kiritilganValue", String.valueOf(Double.parseDouble(FieldErrorStyler.toPlainNumber(String.valueOf(s)))));
            double amount = Double.parseDouble(FieldErrorStyler.toPlainNumber(String.valueOf(s)));
            // Amounts are compared in hundredths
            double scale = 100;
            FieldChangeHandler fieldChangeHandler = this.owner;
            // Both bounds are inclusive: with min 1000 and max 5000, inputs of 1000 and 5000 pass,
            // while 999.5 and 5000.01 fail. Both sides are multiplied by the same 100.
            if (!(amount * scale < minAmount * scale)
                    && !(Double.parseDouble(FieldErrorStyler.toPlainNumber(String.valueOf(s))) * scale > fieldChangeHandler.maxAmount * scale)) {
                // Valid input reports the field's full text, not the parsed number, together with
                // true.
                fieldChangeHandler.listener.onValueChanged(String.valueOf(textInputEditText.getText()), true);
                textView.setText("");
                UiUtils.hideView(textView);
                if (textInputEditText.hasFocus()) {
                    linearLayout.setBackgroundResource(R.drawable.back_enter_number_focused);
                } else {
                    linearLayout.setBackgroundResource(R.drawable.back_enter_number);
                }
                return;
            }
            UiUtils.logDebug("tushdi", "shartga tushdi");
            // Out-of-range input shows the fixed error text and uses the error background whatever
            // the focus, then reports false.
            textView.setText(this.txtError);
            UiUtils.showView(textView);
            linearLayout.setBackgroundResource(R.drawable.back_enter_number_error);
            fieldChangeHandler.listener.onValueChanged(String.valueOf(textInputEditText.getText()), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
