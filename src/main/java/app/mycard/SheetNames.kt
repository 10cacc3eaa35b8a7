package app.mycard

import app.prefs2.AppPreferences
import uz.agrobank.mobile.databinding.ItemCardDeleteSheetBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

// The names the first-commit card sheet reads the card, the settings and the confirm sheet's views by.
internal val Card.makeMain get() = isMain
internal val Card.favoriteStatus get() = isFavorite
internal val Card.notificationStatus get() = cardNotification
internal val Card.cardTitle get() = title
internal val Card.cardTemplate get() = templateId
internal fun AppPreferences.getUuid() = user_uuid
internal fun AppPreferences.getWalletUuid() = torviNoCardUid
internal val ItemCardDeleteSheetBinding.titleText get() = exitText
internal val ItemCardDeleteSheetBinding.infoText get() = exitInfoText
internal val ItemCardDeleteSheetBinding.confirmButton get() = deleteCardButton
