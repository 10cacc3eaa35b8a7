package lostpassword.coroutines

import app.callbacks.ResultStatus
import app.data.card.UserCardDao
import app.error2.Result2
import app.remote.RemoteDataSource
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sessiondata.ApiHelper

/**
 * Password check and password recovery through the backend; each call is a flow of the loading
 * result, then the answer. [deleteCard] drops the cards saved on the phone.
 */
class LostPasswordRepository(remote: RemoteDataSource, val userDao: UserCardDao) {

    val api = ApiHelper(remote)

    fun checkPassword(username: String, payload: JsonObject): Flow<Result2<Any?>> = flow {
        emit(Result2.loading())
        emit(api.checkPassword(username, payload))
    }

    /** Asks for the recovery SMS: [phone] goes in the SMS-token header, still empty here. */
    fun forgetPassword(login: String, phone: String, payload: JsonObject): Flow<Result2<Any?>> = flow {
        emit(Result2.loading())
        emit(api.forgetPassword(login, phone, payload))
    }

    /**
     * Ends the recovery: the SMS code ([payload] "code") is checked under the recovery's SMS token,
     * then the new password ([payload] "password") is set with it; the answer holds the session's tokens.
     */
    fun passwordForget(login: String, smsToken: String, payload: JsonObject): Flow<Result2<Any?>> = flow {
        emit(Result2.loading())
        val code = JsonObject()
        code.addProperty("token", smsToken)
        code.add("code", payload.get("code"))
        val checked = api.checkSms(login, code)
        if (checked.status != ResultStatus.SUCCESS) {
            emit(checked)
            return@flow
        }
        val password = JsonObject()
        password.add("password", payload.get("password"))
        emit(api.verifyPassword(login, smsToken, password))
    }

    suspend fun deleteCard() {
        userDao.deleteAll()
    }
}
