package uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.textfield.TextInputEditText
import uz.agrobank.mobile.databinding.VisaP2pMyCardsScreenBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

// The names the screen's first-commit collectors give the form's views, on the binding written from the layout.
internal val VisaP2pMyCardsScreenBinding.recipientInput: TextInputEditText get() = receiverCardNumberEdit
internal val VisaP2pMyCardsScreenBinding.recipientNameInput: TextInputEditText get() = receiverNameInput
internal val VisaP2pMyCardsScreenBinding.amountInput: TextInputEditText get() = sumEditText
internal val VisaP2pMyCardsScreenBinding.visaP2pMyCardScreenSumEditText: TextInputEditText get() = sumEditText
internal val VisaP2pMyCardsScreenBinding.visaP2pMyCardScreenNextButton: AppCompatButton get() = nextButton
internal val VisaP2pMyCardsScreenBinding.checkCardBalanceAndInputBalanceSum: TextView get() = checkCardBalanceText
internal val VisaP2pMyCardsScreenBinding.errorText: TextView get() = editHint

// The chosen card's token, as AmountLimitsCollector names it: the card's uuid, which the VM's form check takes.
internal val Card.cardToken: String get() = uuid
