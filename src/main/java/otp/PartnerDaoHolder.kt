package otp

import app.error2.Result2
import app.remote.RemoteDataSource
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sessiondata.ApiHelper

// The SMS code step of sign-up and log-in: asks the backend for a new code.
class PartnerDaoHolder(remote: RemoteDataSource) {
    val api = ApiHelper(remote)

    fun resendOtp(phone: String, sessionId: String, requestBody: JsonObject): Flow<Result2<Any?>> = flow {
        emit(Result2.defaultResult())
        emit(api.resendOtp(phone, sessionId, requestBody))
    }
}
