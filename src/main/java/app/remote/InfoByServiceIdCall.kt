package app.remote

/**
 * Holds a key and an integer service id for getServiceById, deferring the lookup until this
 * suspend function is invoked.
 */
class InfoByServiceIdCall(
    private val dataSource: RemoteDataSource,
    private val key: String,
    private val serviceId: Int
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.spotPayment.SpotPaymentMainModel> {
    override suspend fun invoke() = dataSource.spotPaymentService.getServiceById(key, serviceId)
}
