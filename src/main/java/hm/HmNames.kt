package hm

import app.prefs2.AppPreferences
import app.provisioning.DigitalCard
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

// The names the first-commit click listener reads by: the user's uuid in the settings, the card's type and
// uuid, and the wallet card's token id (its SDK card's tokenizedCardID).
internal val AppPreferences.uuid get() = user_uuid
internal val Card.type get() = cardType
internal val Card.cardUuid get() = uuid
internal val DigitalCard.tokenizedCardId get() = digitalizedCard.tokenizedCardID
