/*
 * Binds two strings to a FAQ question request, exposed as a suspend function that calls
 * settingService.
 */
package app.remote

class GetQuestionCoroutine(
    private val dataSource: RemoteDataSource,
    private val firstString: String,
    private val secondString: String
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.user.faqModel.FaqModel> {
    override suspend fun invoke() = dataSource.settingService.getQuestion(firstString, secondString)
}
