/*
 * Runs the repository's virtual-card flow on the IO dispatcher and hands each emitted result to a
 * PassportDataCardCollector bound to this view model.
 */
package app.virtualcard.passport

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.newVirtualCard.passport_data.PassportDataScreenVM

/**
 * Opens a virtual card with a given passport data
 *
 * */
internal suspend fun PassportDataScreenVM.openVirtualCard(
    passportNumber: String,
    requestBody: JsonObject
) {
    // flowOn moves only the upstream work to IO, and collect suspends until the flow completes, so
    // this function returns only after every emitted result has been posted.
    repository.openVirtualCard(passportNumber, requestBody)
        .flowOn(Dispatchers.IO)
        .collect(PassportDataCardCollector(this))
}
