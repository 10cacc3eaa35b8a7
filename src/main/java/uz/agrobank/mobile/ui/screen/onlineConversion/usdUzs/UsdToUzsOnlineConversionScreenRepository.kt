package uz.agrobank.mobile.ui.screen.onlineConversion.usdUzs

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import remote.RemoteDataSource
import result.Result

// Each call emits the default result first, then the response from the remote source.
class UsdToUzsOnlineConversionScreenRepository(private val api: RemoteDataSource) {

    /**
     * The flow is cold, so no request is sent until it is collected, and each new collection sends
     * the request again. Collectors always see the default result before the response.
     */
    fun getAgroCardList(id: String, payload: JsonObject): Flow<Result> = flow {
        emit(Result.defaultResult())
        emit(api.getAgroCardList(id, payload))
    }

    fun getVisaAccountList(id: String, payload: JsonObject): Flow<Result> = flow {
        emit(Result.defaultResult())
        emit(api.getVisaAccountList(id, payload))
    }

    /**
     * The remote call runs inside the flow, so a thrown exception reaches the collector after the
     * default result was already emitted.
     */
    fun conversionCreate(id: String, payload: JsonObject): Flow<Result> = flow {
        emit(Result.defaultResult())
        emit(api.conversionCreate(id, payload))
    }

    fun conversionAccept(id: String, payload: JsonObject): Flow<Result> = flow {
        emit(Result.defaultResult())
        emit(api.conversionAccept(id, payload))
    }
}
