/*
 * Keeps the view model's amount in step with a text field of OnlineVelviTroStep2 by parsing each
 * text change and storing the result multiplied by 100.
 */
package app.velvitro.insurance;

import android.text.Editable;
import android.text.TextWatcher;

import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2.OnlineVelviTroStep2;

public final class StepAmountWatcher implements TextWatcher {
    public final OnlineVelviTroStep2 step;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null text keeps empty true, so null and blank input both set the amount to 0.
        boolean empty = true;
        if (s != null) {
            try {
                empty = s.toString().trim().isEmpty();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        // For "1,500" the stored amount is 1500 * 100 = 150000.
        try {
            if (empty) {
                this.step.getViewModel().setAmount(0L * 100);
            } else {
                // Drop the grouping separators before parsing.
                this.step.getViewModel().setAmount(Long.parseLong(s.toString().replace(",", "").replace(" ", "")) * 100);
            }
        } catch (Exception e) {
            // Non-numeric input, or digits beyond the long range, makes parseLong throw. The error
            // is printed and the previous amount stays.
            e.printStackTrace();
        }

    }

    public StepAmountWatcher(OnlineVelviTroStep2 step) {
        this.step = step;
    }
}
