/*
 * Builds a flow that first emits a default Result2 and then the result of opening a virtual card
 * through the deposit state holder.
 */
package app.virtualcard.passport

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import deposit.DepositDataHolder
import app.error2.Result2

internal suspend fun DepositDataHolder.openVirtualCard(
    passportNumber: String,
    requestBody: JsonObject
) = flow {
    emit(Result2.defaultResult())
    emit(
        depositStateHolder.openVirtualCard(
            passportNumber,
            requestBody
        )
    )
}
