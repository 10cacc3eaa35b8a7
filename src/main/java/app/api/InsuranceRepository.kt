/*
 * Holds the remote source and mappers that the insurance continuation classes in this package
 * read, and itself loads the details of one insurance item as a cold flow. Each collection of
 * getInsuranceById emits a default result, calls the remote source, then emits either the
 * converted details or a FAILED result carrying the error fields.
 */
package app.api

import app.callbacks.ResultStatus
import app.card.repository.CardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapper.ModelMapper
import app.mapping.ResponseMapper
import app.remote.getInsuranceById
import app.remote.RemoteDataSource
import app.error2.Result2
import app.flow.CoroutineUtils
import uz.agrobank.mobile.newDataModel.insurance.insuranceDetails.ResponseInsuranceDetails
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.ui.insurance.insurancedetails.UiInsuranceDetails

class InsuranceRepository(
    val api:RemoteDataSource,
    val localDS:CardRepository,
    val categoryMapper:ResponseMapper,
    val insuranceMapper:ResponseMapper,
    val detailsMapper:ModelMapper
              ) {
    val cards:ArrayList<Card> = arrayListOf()

    /**
     * Nothing runs until the returned flow is collected, and each collection triggers its own
     * remote call.
     */
    fun getInsuranceById(
            screenName: String,
            insuranceId: String
                        ): Flow<Result2<*>> = flow {

        emit(Result2.defaultResult<UiInsuranceDetails>())


        val response = CoroutineUtils.callApi(
                { getInsuranceById(api, screenName, insuranceId) }
                                      )

        when (response.status) {

            // A null success payload emits nothing more, so collectors see only the default
            // result.
            ResultStatus.SUCCESS -> {
                (response.data as ResponseInsuranceDetails?)?.let {
                    emit(
                            Result2(
                                    status = ResultStatus.SUCCESS,
                                    data = detailsMapper.convert(it),
                                    code = response.code,
                                    message = response.message
                                   )
                        )
                }
            }

            // Errors are reported as FAILED with an empty message; other statuses add no emission.
            ResultStatus.ERROR -> {
                emit(
                        Result2(
                                status = ResultStatus.FAILED,
                                data = null,
                                dataError = response.dataError,
                                networkError = response.networkError,
                                code = response.code,
                                message = ""
                               )
                    )
            }

            else -> {}
        }

    }
}
