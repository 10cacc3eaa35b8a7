package app.mainmenu.coroutines

import app.callbacks.ResultStatus
import app.data.card.UserCardDao
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.RemoteDataSource
import com.google.gson.JsonObject
import uz.agrobank.mobile.newDataModel.card.dataCard.Actions
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.card.dataCard.DataAllCardModel
import uz.agrobank.mobile.newDataModel.card.dataCard.Options
import uz.agrobank.mobile.newDataModel.card.dataCard.UnavailableOption

// What getCardsContinuation (GetCardsContinuation.kt) names: the card list's request, the card
// table's sync, and the card list's fields under the names it reads them by, each one the field of
// the tree's card model (newDataModel.card.dataCard) that holds the same thing. Names the tree's
// model has no field for read null; the card built from them keeps the fields it has.

/** The user's cards (POST v1/cards/getuserallcards) through the app's client. */
@Suppress("UNCHECKED_CAST")
suspend fun RemoteDataSource.getAllCardsContinuation(componentCode: String, body: JsonObject): Result2<Any?> =
    CoroutineUtils.callApi { cardService.getAllCards(componentCode, body) } as Result2<Any?>

/** The status as screens switch on it: 0 success, 1 error, 2 no connection, 3 loading. */
val Int.ordinal: Int get() = ResultStatus.ordinal(this)

/** Keeps only the stored cards whose uuid is in [tokens]. */
fun UserCardDao.syncCards(tokens: List<String?>) = deleteExcept(ArrayList(tokens))

// A card of the list, by the names the continuation reads.
val Card.token: String get() = uuid
val Card.active: Boolean? get() = options?.active
val Card.allow_p2p: Boolean? get() = options?.transferAllowed
val Card.card_exp: String? get() = exp
val Card.card_name: String? get() = name
val Card.card_number: String? get() = cardNumber
val Card.card_type: String? get() = cardType
val Card.owner: String? get() = holderName
val Card.p2p_commission: String? get() = null
val Card.pinfl: String? get() = null
val Card.primary_color: String? get() = null
val Card.type: String? get() = cardType
val Card.is_phone: Boolean? get() = null
val Card.is_default: Int? get() = isMain
val Card.description: String? get() = title
val Card.oxyz: String? get() = null
val Card.phone: String? get() = null
val Card.status_color: String? get() = null
val Card.attached_account: String? get() = null
val Card.from_filial: String? get() = bankName
val Card.card_series: String? get() = null
val Card.unavailabilityIntent: UnavailableOption? get() = unavailableOption

// The card's options: what the card may show (balance, history, ...).
val Options.showBalance: Boolean? get() = active
val Options.showHistory: Boolean? get() = active
val Options.showRequisites: Boolean? get() = active
val Options.showP2p: Boolean? get() = transferAllowed
val Options.showPayment: Boolean? get() = active
val Options.showTopUp: Boolean? get() = topUpAllowed
val Options.showWithdraw: Boolean? get() = transferAllowed
val Options.showBlock: Boolean? get() = null
val Options.showUnblock: Boolean? get() = null
val Options.showRename: Boolean? get() = null
val Options.showDelete: Boolean? get() = null
val Options.showSetDefault: Boolean? get() = null
val Options.showSms: Boolean? get() = null
val Options.showChangePin: Boolean? get() = null
val Options.showLimits: Boolean? get() = null
val Options.showShare: Boolean? get() = null
val Options.showStatement: Boolean? get() = null

/** The options of a card from the seventeen show flags: active, top-up (showTopUp) and transfer (showP2p). */
fun Options(
    showBalance: Boolean, showHistory: Boolean, showRequisites: Boolean, showP2p: Boolean, showPayment: Boolean,
    showTopUp: Boolean, showWithdraw: Boolean, showBlock: Boolean, showUnblock: Boolean, showRename: Boolean,
    showDelete: Boolean, showSetDefault: Boolean, showSms: Boolean, showChangePin: Boolean, showLimits: Boolean,
    showShare: Boolean, showStatement: Boolean
): Options = Options(active = showBalance, topUpAllowed = showTopUp, transferAllowed = showP2p)

// The card's actions: what the user may do with it.
val Actions.canBlock: Boolean? get() = blockCard
val Actions.canUnblock: Boolean? get() = blockCard
val Actions.canTransfer: Boolean? get() = null
val Actions.canPay: Boolean? get() = null
val Actions.canViewHistory: Boolean? get() = null
val Actions.canViewRequisites: Boolean? get() = infoCard
val Actions.canRename: Boolean? get() = changeFonCard
val Actions.canDelete: Boolean? get() = deleteCard
val Actions.canSetDefault: Boolean? get() = favorite
val Actions.canChangePin: Boolean? get() = editPin
val Actions.canManageSms: Boolean? get() = null
val Actions.canSetLimits: Boolean? get() = cardLimit
val Actions.canShare: Boolean? get() = null

/** The actions of a card from the thirteen can flags, each onto the action that does it. */
fun Actions(
    canBlock: Boolean, canUnblock: Boolean, canTransfer: Boolean, canPay: Boolean, canViewHistory: Boolean,
    canViewRequisites: Boolean, canRename: Boolean, canDelete: Boolean, canSetDefault: Boolean, canChangePin: Boolean,
    canManageSms: Boolean, canSetLimits: Boolean, canShare: Boolean
): Actions = Actions(editPin = canChangePin, cardLimit = canSetLimits, blockCard = canBlock || canUnblock,
    infoCard = canViewRequisites, deleteCard = canDelete, changeFonCard = canRename, favorite = canSetDefault)

// Why a card is unavailable: its message.
val UnavailableOption.title: String? get() = null
val UnavailableOption.buttonText: String? get() = null
val UnavailableOption.link: String? get() = null

/** The unavailability of a card from its title, message, button and link: the message is what the card shows. */
fun UnavailableOption(title: String, message: String, buttonText: String, link: String): UnavailableOption =
    UnavailableOption(message = message)

/** A card of the list from its fields: each onto the field of the tree's card that holds it. */
fun Card(
    active: Boolean?, allow_p2p: Boolean?, balance: Long?, card_exp: String?, card_name: String?, card_number: String?,
    card_type: String?, owner: String?, p2p_commission: String?, pinfl: String?, primary_color: String?, token: String,
    type: String?, is_phone: Boolean?, is_default: Int?, description: String?, oxyz: String?, phone: String?,
    status_color: String?, attached_account: String?, from_filial: String?, card_series: String?, options: Options,
    actions: Actions, unavailabilityIntent: UnavailableOption, isBlock: Boolean
): Card = Card(balance = balance, cardNumber = card_number, exp = card_exp, name = card_name, uuid = token,
    isMain = is_default, bankName = from_filial, cardType = card_type ?: type, title = description, options = options,
    actions = actions, unavailableOption = unavailabilityIntent, holderName = owner)
