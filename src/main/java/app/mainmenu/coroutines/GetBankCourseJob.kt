/*
 * Fetches the bank currency course for one currency code and date. It emits a default result, then
 * the call's result, and on success refreshes the repository's bank course store before emitting.
 */
package app.mainmenu.coroutines

import app.error2.Result2
import app.remote.BankCourseFetch
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.newDataModel.course.cb.CourseCBModel

class GetBankCourseJob(
    private val repository: MainMenuRepository,
    private val currencyCode: String,
    private val date: String,
) {

    suspend fun run(f: FlowCollector<Result2<CourseCBModel>>) {
        f.emit(Result2.defaultResult())
        val result  = app.flow.CoroutineUtils.callApi(BankCourseFetch(
            repository.remoteDataSource,
            currencyCode,
            date
        ))

        // the first status is the successful one
        if(result.status == app.callbacks.ResultStatus.SUCCESS)
        {
            // Cleared only on success, so a failed call keeps the stored course, while null data
            // or course leaves it empty.
            repository.bankCourseStore.clear()
            (result.data as CourseCBModel?)?.run{
                data?.course?.let { repository.bankCourseStore.save(it) }
            }
        }

        f.emit(result)

    }

}
