/*
 * Wraps four remote data source calls as cold flows of Result values, each taking an id and a JSON
 * payload, so no request is sent until a collector starts the flow.
 */
package uz.agrobank.mobile.ui.screen.onlineConversion.usdUzs

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.remote.*
import app.error2.Result2 as Result
import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.UzsAndUsdConversionModel
import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.visa_account.VisaAccountListModel
import uz.agrobank.mobile.newDataModel.p2p.p2pV2Model.ResponseInfoP2pModel

// Each call emits the default result first, then the response from the remote source.
class UsdToUzsOnlineConversionScreenRepository(private val api: RemoteDataSource) {

    fun getAgroCardList(id: String, payload: JsonObject): Flow<Result<UzsAndUsdConversionModel>> = flow {
        emit(Result.defaultResult())
        // The remote call runs on the collector's context after the default value is delivered,
        // and each new collection repeats the request.
        emit(api.getAgroCardList(id, payload))
    }

    fun getVisaAccountList(id: String, payload: JsonObject): Flow<Result<VisaAccountListModel>> = flow {
        emit(Result.defaultResult())
        emit(api.getVisaAccountList(id, payload))
    }

    /**
     * Nothing here links creating and accepting, so the caller must keep any order between the
     * two.
     */
    fun conversionCreate(id: String, payload: JsonObject): Flow<Result<ResponseInfoP2pModel>> = flow {
        emit(Result.defaultResult())
        emit(api.conversionCreate(id, payload))
    }

    /**
     * The accept response stays a raw JsonObject, not a typed model.
     */
    fun conversionAccept(id: String, payload: JsonObject): Flow<Result<JsonObject>> = flow {
        emit(Result.defaultResult())
        emit(api.conversionAccept(id, payload))
    }
}
