/*
 * Wraps four remote calls, each taking a device id and a JSON body, as cold flows. Each flow emits
 * Result2.defaultResult() first, then the single result returned by RemoteDataSource, and flowOn
 * moves the work onto Dispatchers.IO. Nothing is shared between the calls. A call runs only when
 * its flow is collected, and it runs again on every collection.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd

import app.error2.Result2
import app.remote.*
import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.UzsAndUsdConversionModel
import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.visa_account.VisaAccountListModel
import uz.agrobank.mobile.newDataModel.p2p.p2pV2Model.ResponseInfoP2pModel
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UzsToUsdConversionScreenRepository(private val api: RemoteDataSource) {
    fun getAgroCardList(
        xDeviceId: String,
        requestBody: JsonObject,
    ): Flow<Result2<UzsAndUsdConversionModel>> = flow {
        // This is emitted before the network call, so a collector gets a value before the request
        // finishes.
        emit(Result2.defaultResult())
        val data = api.getAgroCardList(xDeviceId, requestBody)
        emit(data)
    }.flowOn(Dispatchers.IO)

    fun getVisaAccountList(
        xDeviceId: String,
        requestBody: JsonObject,
    ): Flow<Result2<VisaAccountListModel>> = flow {
        emit(Result2.defaultResult())
        val data = api.getVisaAccountList(xDeviceId, requestBody)
        emit(data)
    }.flowOn(Dispatchers.IO)

    /**
     * Collecting this flow twice sends the create request twice.
     */
    fun conversionCreate(
        xDeviceId: String,
        requestBody: JsonObject,
    ): Flow<Result2<ResponseInfoP2pModel>> = flow {
        emit(Result2.defaultResult())
        val data = api.conversionCreate(xDeviceId, requestBody)
        emit(data)
    }.flowOn(Dispatchers.IO)

    fun conversionAccept(
        xDeviceId: String,
        requestBody: JsonObject,
    ): Flow<Result2<JsonObject>> = flow {
        emit(Result2.defaultResult())
        val data = api.conversionAccept(xDeviceId, requestBody)
        emit(data)
    }.flowOn(Dispatchers.IO)
}
