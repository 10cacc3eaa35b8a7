/*
 * Recomputes the amount each time the amount field's text changes. It sends the amount, the
 * selected card's id and the screen's item count to the deposit view model. The other two
 * TextWatcher callbacks do nothing.
 */
package getmoney;

import android.text.Editable;
import android.text.TextWatcher;

import utils.AmountUtils;

import uz.agrobank.mobile.databinding.GetDepositMoneyScreenBinding;
import uz.agrobank.mobile.newDataModel.card.dataCard.Card;
import uz.agrobank.mobile.ui.screen.newDeposit.getMoney.GetDepositMoneyScreen;
import uz.agrobank.mobile.ui.screen.newDeposit.getMoney.GetDepositMoneyScreenVM;

public final class AmountTextWatcher implements TextWatcher {
    public final GetDepositMoneyScreen screen;

    public AmountTextWatcher(GetDepositMoneyScreen getDepositMoneyScreen) {
        this.screen = getDepositMoneyScreen;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        GetDepositMoneyScreen getDepositMoneyScreen = this.screen;
        try {
            int stable = GetDepositMoneyScreen.stable;
            GetDepositMoneyScreenVM viewModel = getDepositMoneyScreen.getViewModel();
            long amount;
            // The amount is parsed from the binding's amountInput text, not from editable. An
            // empty edit gives 0, and a plain number of 12.5 gives 1250 after rounding.
            if (String.valueOf(editable).length() > 0) {
                AmountUtils.Companion companion = AmountUtils.Companion;
                // Entered amount converted to minor units.
                amount = Math.round(Double.parseDouble(AmountUtils.FieldErrorStyler.toPlainNumber(String.valueOf(((GetDepositMoneyScreenBinding) getDepositMoneyScreen.getBinding()).amountInput.getText()))) * ((double) 100));
            } else {
                amount = 0;
            }
            int size = getDepositMoneyScreen.items.size();
            Card card = getDepositMoneyScreen.card;
            String cardId = card == null ? null : card.getUuid();
            // A missing card and a card with no uuid both become the empty string, so
            // onAmountChanged is never given null.
            if (cardId == null) {
                cardId = "";
            }
            viewModel.onAmountChanged(cardId, amount, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
