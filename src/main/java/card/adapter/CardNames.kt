package card.adapter

import uz.agrobank.mobile.databinding.UnversalCardViewBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.card.dataCard.UnavailableOption

// The getters the first-commit card list calls on its card model, read from the app's Card (the
// enabled flag is Card.enable, the shown sum its formatted balance, the name its title).
internal fun Card.setEnabled(enabled: Boolean) { enable = enabled }
internal fun Card.isEnabled() = enable
internal fun Card.getBalance() = balance
internal fun Card.getStatus() = status
internal fun Card.getUnavailableOption() = unavailableOption
internal fun Card.getAmount() = formattedBalance
internal fun Card.getCurrency() = currency
internal fun Card.getCardName() = title
internal fun Card.getCardNumber() = cardNumber
internal fun Card.getImagePath() = imageUrl
internal fun Card.getBackgroundPath() = template
internal fun UnavailableOption.getText() = message
internal fun UnavailableOption.getColor() = backgroundColor

// The card view's parts under the names the list gives them.
internal val UnversalCardViewBinding.error1 get() = errorIcon
internal val UnversalCardViewBinding.error2 get() = errorText
internal val UnversalCardViewBinding.cardImageForOnlineConversion get() = cardImage
internal val UnversalCardViewBinding.lottiCard get() = cardAnimation
internal val UnversalCardViewBinding.backgrounTemp get() = backgroundImage
