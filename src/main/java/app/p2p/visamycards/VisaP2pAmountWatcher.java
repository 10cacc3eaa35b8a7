/*
 * Text watcher for the amount field that, after each edit, gathers the selected card's data, the
 * screen's limits and the form's text fields and passes them to the view model's checkInputs. Only
 * afterTextChanged does any work. Any exception while gathering or checking is printed and
 * swallowed, so a bad entry ends that edit's handling quietly.
 */
package app.p2p.visamycards;

import android.text.Editable;
import android.text.TextWatcher;

import uz.agrobank.mobile.databinding.VisaP2pMyCardsScreenBinding;
import uz.agrobank.mobile.newDataModel.card.dataCard.Card;
import uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.VisaP2pMyCardsScreen;
import uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.VisaP2pMyCardsScreenVM;

public final class VisaP2pAmountWatcher implements TextWatcher {
    public final VisaP2pMyCardsScreen screen;

    public VisaP2pAmountWatcher(VisaP2pMyCardsScreen visaP2pMyCardsScreen) {
        this.screen = visaP2pMyCardsScreen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        VisaP2pMyCardsScreen screen = this.screen;
        try {
            int indexOf = VisaP2pMyCardsScreen.defaultIndex;
            VisaP2pMyCardsScreenVM viewModel = screen.getViewModel();
            // The screen's minLimit and maxLimit reach checkInputs under the names fromDate and
            // toDate.
            long fromDate = screen.minLimit;
            long toDate = screen.maxLimit;
            String stringBuilder = String.valueOf(s);
            String str = "";
            Card selectedCard = screen.selectedCard;
            String valueOf;
            // With no selected card or no uuid, the id falls back to an empty string, so
            // checkInputs never gets a null id.
            if (selectedCard == null || (valueOf = selectedCard.getUuid()) == null) {
                valueOf = str;
            }

            Card selectedCard2 = screen.selectedCard;
            Long balance;
            long value;
            // The balance is unboxed only when present; a missing card or a null balance counts as
            // 0.
            if (selectedCard2 != null && (balance = selectedCard2.getBalance()) != null) {
                value = balance;
            } else {
                value = 0L;
            }

            String cardHolder = String.valueOf(((VisaP2pMyCardsScreenBinding) screen.getBinding()).receiverCardNumberEdit.getText());
            // A blank sum gives 0.0. Otherwise spaces are stripped before parsing, so "1 250 000"
            // becomes 1250000.0, while "12,5" throws and is caught below.
            double amount = !kotlin.text.StringsKt
                    .isBlank(String
                            .valueOf(((VisaP2pMyCardsScreenBinding) screen.getBinding()).sumEditText.getText())) ?
                    Double
                            .parseDouble(String.valueOf(((VisaP2pMyCardsScreenBinding) screen.getBinding())
                                    .sumEditText.getText()).replace(" ", "")) : 0.0;

            Card selectedCard3 = screen.selectedCard;
            String currency;
            if (selectedCard3 == null || (currency = selectedCard3.getCurrency()) == null) {
                currency = str;
            }

            // Argument order is: receiver card number text, card uuid, the edited text as typed
            // with its spaces, balance, parsed amount, min, max, currency.
            viewModel.checkInputs(cardHolder, valueOf, stringBuilder, value, amount, fromDate, toDate, currency);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
