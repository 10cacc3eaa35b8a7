/*
 * Text watcher for the receiver card number field that, after each edit, first runs the view
 * model's checkInputs with the current form state and then calls comValue with the typed number.
 * The card uuid, balance and currency come from the screen's selected card, falling back to empty
 * or zero. The amount is parsed from the sum field. Exceptions are printed and swallowed, so a
 * failure in the first step also skips comValue.
 */
package app.p2p.visamycards;

import android.text.Editable;
import android.text.TextWatcher;

import uz.agrobank.mobile.databinding.VisaP2pMyCardsScreenBinding;
import uz.agrobank.mobile.newDataModel.card.dataCard.Card;
import uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.VisaP2pMyCardsScreen;
import uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.VisaP2pMyCardsScreenVM;

public final class VisaP2pCardNumberWatcher implements TextWatcher {
    public final VisaP2pMyCardsScreen screen;

    public VisaP2pCardNumberWatcher(VisaP2pMyCardsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        VisaP2pMyCardsScreen screen = this.screen;
        VisaP2pMyCardsScreenVM viewModel;
        try {
            int indexOf = VisaP2pMyCardsScreen.defaultIndex;
            VisaP2pMyCardsScreenVM screenViewModel = screen.getViewModel();
            long fromDate = screen.minLimit;
            long toDate = screen.maxLimit;
            String valueOf = String.valueOf(s);
            String str = "";
            Card selectedCard = screen.selectedCard;
            String stringBuilder;
            // With no selected card or no uuid, the id falls back to an empty string.
            if (selectedCard == null || (stringBuilder = selectedCard.getUuid()) == null) {
                stringBuilder = str;
            }
            Card selectedCard2 = screen.selectedCard;
            Long balance;
            long value;
            // A missing card or a null balance becomes 0 instead of failing the unboxing.
            if (selectedCard2 != null && (balance = selectedCard2.getBalance()) != null) {
                value = balance;
            } else {
                value = 0L;
            }

            String valueOf2 = String.valueOf(((VisaP2pMyCardsScreenBinding) screen.getBinding()).receiverNameInput.getText());
            // An empty or whitespace sum gives 0.0. Otherwise "50 000" parses to 50000.0 once
            // spaces are removed, and a non-numeric sum throws here.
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

            // Passes the typed card number text with its spaces, the card uuid, the receiver name
            // text, balance, amount, min, max and currency.
            screenViewModel.checkInputs(valueOf, stringBuilder, valueOf2, value, amount, fromDate, toDate, currency);
            viewModel = screen.getViewModel();
            // Spaces are removed only for comValue, so "1234 5678" becomes "12345678", unlike the
            // text given to checkInputs.
            String cardNumber = String.valueOf(s).replace(" ", "");
            Card selectedCard4 = screen.selectedCard;
            String cardId;
            // Re-reads the selected card; with no card or no uuid, comValue gets an empty id.
            if (selectedCard4 == null || (cardId = selectedCard4.getUuid()) == null) {
                cardId = str;
            }
            viewModel.comValue(cardNumber, cardId);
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
