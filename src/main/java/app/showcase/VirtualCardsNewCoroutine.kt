/*
 * Requests the virtual-card offers for a locale and body, caches them and emits them as UI models.
 * The collector first gets a default Result2, and a failed request stops the work with nothing
 * cached. Otherwise the same response list is mapped twice: once to VirtualCardItem rows for the
 * local store and once to UiShowcaseVirtualCardNew values for the emitted result.
 */
package app.showcase

import app.error2.Result2
import app.callbacks.ResultStatus
import app.flow.CoroutineUtils
import kotlinx.coroutines.flow.FlowCollector
import app.remote.VirtualCardsForValvoroContinuation
import app.showcase.model.VirtualCardItem
import com.google.gson.JsonObject
import uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardNew.VirtualCardDataModelNew
import uz.agrobank.mobile.newDataModel.ui.showcase.UiShowcaseVirtualCardNew

suspend fun VirtualCardsNewCoroutine(
    collector: FlowCollector<Result2<*>>,
    repository: ShowCaseRepository,
    localeId: String,
    requestBody: JsonObject
): Unit = run {
    run {
        var result: Result2<*>? = null
        collector.emit(Result2.defaultResult<Any?>())

        val reqResult = CoroutineUtils.callApi(VirtualCardsForValvoroContinuation(repository.api, localeId, requestBody))

        result = reqResult as Result2<*>
        if (result.status != ResultStatus.SUCCESS) {
            collector.emit(result)
            return@run
        }

        // The cast runs only after the status check, so a failed response's data is never read;
        // null data gives a null list.
        val list = result.data as VirtualCardDataModelNew?

        // Cache the received cards locally before emitting them
        list?.data?.result?.let {
            // When the response has no result list, this insert is skipped and the local store is
            // not touched.
            repository.virtualCardLocalDS.insertShowcaseVirtualEntitiesNew(it.map { vCard ->
                VirtualCardItem(
                    vCard.bg_color ?: "",
                    vCard.bg_img ?: "",
                    vCard.description ?: "",
                    vCard.description_color ?: "",
                    vCard.id ?: 0,
                    vCard.title ?: "",
                    vCard.title_color ?: "",
                    vCard.status ?: "",
                    vCard.statusMessage ?: ""
                )
            })
        }

        var data: List<UiShowcaseVirtualCardNew>? = null

        // Unlike the insurance flow, this stays null rather than empty when the list is missing,
        // so the emitted result can carry null data; missing fields default to empty strings or 0.
        data = list?.data?.result?.map {
            UiShowcaseVirtualCardNew(
                it.bg_color ?: "",
                it.bg_img ?: "",
                it.description ?: "",
                it.description_color ?: "",
                it.id ?: 0,
                it.title ?: "",
                it.title_color ?: "",
                it.status ?: "",
                it.statusMessage ?: "",
            )
        }

        // Status is always 1 here and the two error slots are null; a failed request was emitted
        // as it came above.
        collector.emit(
            Result2<List<UiShowcaseVirtualCardNew>>(
                1,
                data,
                null,
                null,
                result.code,
                result.sign
            )
        )
    }
}
