/*
 * Fetches the insurance services, caches them on the device and emits them as UI models. The
 * collector first gets a default Result2 and then the API result. A non-success result is emitted
 * unchanged and stops the work before anything is saved. On success the mapped items are saved,
 * and a status-1 result is emitted carrying the UI list with the response's code and sign.
 */
package app.showcase

import app.error2.Result2
import app.callbacks.ResultStatus
import app.flow.CoroutineUtils
import kotlinx.coroutines.flow.FlowCollector
import app.remote.InsuranceMainServiceContinuation
import app.showcase.model.InsuranceServiceItem
import uz.agrobank.mobile.newDataModel.insurance.main.InsuranceMainServiceList
import uz.agrobank.mobile.newDataModel.ui.showcase.UiShowcaseInsurance

suspend fun InsuranceMainServiceCoroutine(
    collector: FlowCollector<Result2<*>>,
    repository: ShowCaseRepository
): Unit = run {
    run {
        var result: Result2<*>? = null
        collector.emit(Result2.defaultResult<Any?>())
        val reqResult = CoroutineUtils.callApi(InsuranceMainServiceContinuation(repository.api))
        result = reqResult as Result2<*>

        // Null data casts to null and leads to an empty list below, while data of any other type
        // would throw here.
        val list = result.data as InsuranceMainServiceList?

        val localList = list?.data?.services?.map {
            InsuranceServiceItem(
                id = 0,
                insuranceId = it.id ?: 0,
                bgColor = it.bg_color ?: "",
                bgImage = it.bg_image ?: "",
                description = it.description ?: "",
                icon = it.icon ?: "",
                name = it.name ?: "",
                order = it.order ?: 0,
                titleColor = it.titleColor ?: "",
                status = it.status ?: "",
                statusMessage = it.statusMessage ?: ""
            )
        } ?: emptyList()

        if (result.status != ResultStatus.SUCCESS) {
            collector.emit(result)
            return@run
        }

        // The local cache is replaced even when the response has no services
        repository.insuranceLocalDS.save(localList)

        val result2 = result.data as InsuranceMainServiceList?

        var data: List<UiShowcaseInsurance>? = null
        data = result2?.data?.services?.map {
            UiShowcaseInsurance(
                it.id ?: 0,
                it.name ?: "",
                it.icon ?: "",
                it.titleColor ?: "",
                it.order ?: 0,
                it.status ?: "",
                it.statusMessage ?: "",
            )
        } ?: emptyList()

        // Both error slots are null because only successful responses reach this point.
        collector.emit(
            Result2<List<UiShowcaseInsurance>>(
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
