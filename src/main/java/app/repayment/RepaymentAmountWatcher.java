/*
 * Text watcher that, after each edit of the repayment amount field, turns the text into minor
 * units, stores them on the screen, reports them to the screen's amount tracker and passes them to
 * the view model together with the selected card's balance and id. Only afterTextChanged does any
 * work.
 */
package app.repayment;

import android.text.Editable;
import android.text.TextWatcher;

import app.tracking.AmountTracker;
import utils.AmountUtils;

import uz.agrobank.mobile.databinding.RepaymentScreenBinding;
import uz.agrobank.mobile.newDataModel.card.dataCard.Card;
import uz.agrobank.mobile.ui.screen.newVelviTro.repayment.RedemptionVM;
import uz.agrobank.mobile.ui.screen.newVelviTro.repayment.RepaymentScreen;

public final class RepaymentAmountWatcher implements TextWatcher {

    public final RepaymentScreen screen;

    public RepaymentAmountWatcher(RepaymentScreen repaymentScreen) {
        this.screen = repaymentScreen;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String cardId;

        long cardBalance;
        RepaymentScreen repaymentScreen2 = this.screen;
        try {
            // If toPlainNumber yields "12.34", the amount becomes 1234; text that does not parse
            // throws, so paymentAmount keeps its old value and neither the tracker nor the view
            // model hears of the edit.
            String stripped = AmountUtils.FieldErrorStyler.toPlainNumber(String.valueOf(((RepaymentScreenBinding) repaymentScreen2.getBinding()).amountInput.getText()));
            // The entered amount is stored in minor units.
            repaymentScreen2.paymentAmount = Math.round(100.0 * Double.parseDouble(stripped));
            Card paymentCard = repaymentScreen2.selectedCard;
            Long balance;
            // With no selected card, or a card whose balance is null, the view model receives a
            // balance of 0.
            if (paymentCard != null && (balance = paymentCard.getBalance()) != null) {
                cardBalance = balance;
            } else {
                cardBalance = 0L;
            }

            AmountTracker amountTracker = repaymentScreen2.amountTracker;
            long l = repaymentScreen2.paymentAmount;
            String str = repaymentScreen2.trackingKey;
            amountTracker.track(str, l);

            RedemptionVM redemptionVM = repaymentScreen2.getViewModel();
            long paymentAmount = repaymentScreen2.paymentAmount;
            Card card = repaymentScreen2.selectedCard;
            // An empty id is sent both when no card is selected and when the card has no uuid.
            if (card == null || (cardId = card.getUuid()) == null) {
                cardId = "";
            }
            redemptionVM.onAmountChanged(paymentAmount, cardBalance, cardId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
