package app.remote

/**
 * Passes userId and lang through unchanged to settingService.getAgroCourse, in that order.
 */
suspend fun RemoteDataSource.getAgroCourse(userId: String , lang: String)=settingService.getAgroCourse(userId,lang)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class GetAgroCourseContinuation(
    private val dataSource: RemoteDataSource,
    private val userId: String,
    private val lang: String,
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.course.agro.CourseAgroModel1> {
    override suspend fun invoke() = dataSource.getAgroCourse(userId, lang)
}
