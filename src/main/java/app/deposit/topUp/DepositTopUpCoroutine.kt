package app.deposit.topUp

import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import uz.agrobank.mobile.ui.screen.newDeposit.topUp.DepositTopUpScreenVM

/**
 * The deposit's top-up that app/click/ScreenClickListener kind 7 launches (book_id, the sum in tiyin, the card,
 * branch_id): sent as the view model's [DepositTopUpScreenVM.topUp], whose answer lands in topUpResultLive.
 */
class DepositTopUpCoroutine(
    private val vm: DepositTopUpScreenVM,
    private val key: String,
    private val body: JsonObject,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.topUp(key, body)
    }
}
