package app.cards.adapter

import uz.agrobank.mobile.databinding.UnversalCardViewBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.card.dataCard.UnavailableOption

// The accessors the first-commit card pager calls on its card model, read from the app's Card
// (the active flag is Card.enable; the row's sum and name, as card.adapter.CardListAdapter fills the
// same row, are the formatted balance and the title).
internal fun Card.setActive(active: Boolean) { enable = active }
internal fun Card.isAvailable() = enable
internal fun Card.amount() = balance
internal fun Card.status() = status
internal fun Card.unavailableOption() = unavailableOption
internal fun Card.cardType() = formattedBalance
internal fun Card.currency() = currency
internal fun Card.cardNumber() = cardNumber
internal fun Card.holderName() = title
internal fun Card.imagePath() = imageUrl
internal fun Card.backgroundPath() = template
internal fun UnavailableOption.title() = message
internal fun UnavailableOption.color() = backgroundColor

// The card view's parts under the names the pager gives them.
internal val UnversalCardViewBinding.error1 get() = errorIcon
internal val UnversalCardViewBinding.error2 get() = errorText
internal val UnversalCardViewBinding.cardImageForOnlineConversion get() = cardImage
internal val UnversalCardViewBinding.lottiCard get() = cardAnimation
internal val UnversalCardViewBinding.backgrounTemp get() = backgroundImage
