/*
 * Fetches the continuation of the user's card list, copies its cards into the local card table and
 * passes the loading state and then the answer to the collector. The API call runs only after the
 * loading state is emitted. Cards are written only on a success status: their tokens go to
 * syncCards first, then each card is rebuilt with defaults and inserted. The raw answer is emitted
 * last whatever its status, so on success it follows the table writes.
 */
package app.mainmenu.coroutines

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.newDataModel.card.dataCard.Actions
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.card.dataCard.DataAllCardModel
import uz.agrobank.mobile.newDataModel.card.dataCard.Options
import uz.agrobank.mobile.newDataModel.card.dataCard.UnavailableOption

/**
 * Runs on any FlowCollector. The repository supplies both the remote source and the card DAO.
 */
internal suspend fun FlowCollector<Result2<Any?>>.getCardsContinuation(
    repository: MainMenuRepository,
    infoRequestType: String,
    infoRequestInput: JsonObject
) {
    // Emitted before the network call, so the collector can show the loading state while the call
    // runs.
    emit(Result2.defaultResult())
    val apiResult = repository.api.getAllCardsContinuation(infoRequestType, infoRequestInput)
    // The writes run only when the status is its enum's first constant. Any other status skips
    // them, and the answer is still emitted below.
    if (apiResult.status.ordinal == 0) {
        // If the body, its data or its cards list is null, the table is left untouched.
        val dataAllCardModel = apiResult.data as DataAllCardModel?
        dataAllCardModel?.data?.cards?.apply {
            // save to db
            repository.userCardLocalDao.syncCards(map { it.token })
            forEach {
                // A missing option flag becomes false, so a card with no options object has every
                // option off.
                val options = Options(
                    it.options?.showBalance ?: false,
                    it.options?.showHistory ?: false,
                    it.options?.showRequisites ?: false,
                    it.options?.showP2p ?: false,
                    it.options?.showPayment ?: false,
                    it.options?.showTopUp ?: false,
                    it.options?.showWithdraw ?: false,
                    it.options?.showBlock ?: false,
                    it.options?.showUnblock ?: false,
                    it.options?.showRename ?: false,
                    it.options?.showDelete ?: false,
                    it.options?.showSetDefault ?: false,
                    it.options?.showSms ?: false,
                    it.options?.showChangePin ?: false,
                    it.options?.showLimits ?: false,
                    it.options?.showShare ?: false,
                    it.options?.showStatement ?: false
                )
                // The same rule applies to actions: an absent actions object means every action is
                // false.
                val actions = Actions(
                    it.actions?.canBlock ?: false,
                    it.actions?.canUnblock ?: false,
                    it.actions?.canTransfer ?: false,
                    it.actions?.canPay ?: false,
                    it.actions?.canViewHistory ?: false,
                    it.actions?.canViewRequisites ?: false,
                    it.actions?.canRename ?: false,
                    it.actions?.canDelete ?: false,
                    it.actions?.canSetDefault ?: false,
                    it.actions?.canChangePin ?: false,
                    it.actions?.canManageSms ?: false,
                    it.actions?.canSetLimits ?: false,
                    it.actions?.canShare ?: false
                )

                // An absent unavailability intent becomes four empty strings rather than null.
                val unavailableObject = UnavailableOption(
                    it.unavailabilityIntent?.title ?: "",
                    it.unavailabilityIntent?.message ?: "",
                    it.unavailabilityIntent?.buttonText ?: "",
                    it.unavailabilityIntent?.link ?: ""
                )

                // isBlock is always false here, whatever the server sent.
                val card = Card(
                    active = it.active,
                    allow_p2p = it.allow_p2p,
                    balance = it.balance,
                    card_exp = it.card_exp,
                    card_name = it.card_name,
                    card_number = it.card_number,
                    card_type = it.card_type,
                    owner = it.owner,
                    p2p_commission = it.p2p_commission,
                    pinfl = it.pinfl,
                    primary_color = it.primary_color,
                    token = it.token,
                    type = it.type,
                    is_phone = it.is_phone,
                    is_default = it.is_default,
                    description = it.description,
                    oxyz = it.oxyz,
                    phone = it.phone,
                    status_color = it.status_color,
                    attached_account = it.attached_account,
                    from_filial = it.from_filial,
                    card_series = it.card_series,
                    options = options,
                    actions = actions,
                    unavailabilityIntent = unavailableObject,
                    isBlock = false
                )
                // Every card is saved under the same key, so the last card's value is the last one
                // passed. The raw, possibly null intent is saved, not the defaulted
                // UnavailableOption.
                this@getCardsContinuation.saveData(
                    "info_unavailable_data",
                    it.unavailabilityIntent
                )
                // Inserts follow syncCards, one card at a time in the answer's order.
                repository.userCardLocalDao.insertCard(card)
            }
        }
    }
    emit(apiResult)
}
