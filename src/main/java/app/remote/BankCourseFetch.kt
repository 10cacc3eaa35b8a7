/*
 * Wraps settingService.getBankCourse as a suspend function, holding the token and param so callers
 * only invoke it.
 */
package app.remote

class BankCourseFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val param: String
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.course.cb.CourseCBModel> {
    override suspend fun invoke() =
        dataSource.settingService.getBankCourse(token, param)
}
