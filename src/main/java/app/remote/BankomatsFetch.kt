/*
 * Holds token and param, and each invoke calls settingService.getBankomats with them and returns
 * the Retrofit Response.
 */
package app.remote

class BankomatsFetch(
    private val dataSource: RemoteDataSource,
    private val token: String,
    private val param: String
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.atmList.networkModel.BankomatAtmResponse> {
    override suspend fun invoke() =
        dataSource.settingService.getBankomats(token, param)
}
