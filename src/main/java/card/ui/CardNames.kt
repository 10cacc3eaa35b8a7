package card.ui

import uz.agrobank.mobile.newDataModel.card.dataCard.Card

// The names the first-commit card pagers read a card by, on the app's Card.
internal val Card.logo get() = icon
internal val Card.bankLogo get() = icon
internal val Card.expireDate get() = exp
internal val Card.imagePath get() = template
internal val Card.iconPath get() = template
internal val Card.image get() = imageUrl
internal val Card.number get() = cardNumber
internal val Card.likeStatus get() = isFavorite
internal val Card.favoriteStatus get() = isFavorite
internal val Card.favorite get() = isFavorite
