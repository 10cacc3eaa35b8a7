/*
 * Wraps backend calls in one shared result helper, so each public method returns a Result2. Each
 * method only builds its call, either a call object invoked with () or an extension on the data
 * source, and hands it to result as a suspend lambda. An IOException becomes an ERROR carrying a
 * NetworkError. A successful response becomes a SUCCESS carrying the body and code. Any other
 * status becomes an ERROR carrying a DataError parsed from the error body.
 */
package sessiondata

import app.callbacks.ResultStatus
import app.error2.DataError
import app.error2.NetworkError
import app.error2.Result2
import app.remote.AboutAppContinuation
import app.remote.GetQuestionCoroutine
import app.remote.GetSessionsCall
import app.remote.MyIdCheckUserCoroutine
import app.remote.PassportUpdateFetch
import app.remote.deleteProfileImage
import app.remote.getPassportData
import app.remote.resendOtp
import app.remote.uploadProfilCall
import app.remote.userData
import app.remote.setPassportData
import app.remote.RemoteDataSource
import app.remote.checkPassword
import app.remote.forgetPassword
import app.remote.checkSms
import app.remote.PasswordVerifyCall
import app.remote.UserLogoutCall
import com.google.gson.JsonObject
import java.io.IOException
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Runs one backend call through the app's data source and turns its response into a [Result2]:
 * the body on success, the backend's error text (and action step) on a failure status, a network
 * error when the call could not be made.
 */
class ApiHelper(val remote: RemoteDataSource) {

    suspend fun getSessions(sessionId: String, body: JsonObject): Result2<Any?> =
        result { GetSessionsCall(remote, sessionId, body)() }

    suspend fun deleteSessions(sessionId: String, body: JsonObject): Result2<Any?> =
        result { app.remote.deleteSessions(remote, sessionId, body) }

    suspend fun aboutApp(appLanguage: String, appVersion: String): Result2<Any?> =
        result { AboutAppContinuation(remote, appLanguage, appVersion)() }

    suspend fun userLogout(userId: String, requestBody: JsonObject): Result2<Any?> =
        result { UserLogoutCall(remote, userId, requestBody)() }

    suspend fun myIdCheckUser(userId: String, requestBody: JsonObject): Result2<Any?> =
        result { MyIdCheckUserCoroutine(remote, userId, requestBody)() }

    suspend fun getQuestion(category: String, language: String): Result2<Any?> =
        result { GetQuestionCoroutine(remote, category, language)() }

    suspend fun getPassportData(token: String, body: JsonObject): Result2<Any?> =
        result { remote.getPassportData(token, body) }

    /**
     * A null token is sent as an empty string; body must not be null, because it is asserted
     * inside the call.
     */
    suspend fun setPassportData(token: String?, body: RequestBody?): Result2<Any?> =
        result { remote.setPassportData(token ?: "", body!!) }

    suspend fun updatePassportData(token: String?, body: RequestBody?): Result2<Any?> =
        result { PassportUpdateFetch(remote, token ?: "", body!!)() }

    suspend fun getUserData(userId: String, userData: JsonObject): Result2<Any?> =
        result { remote.userData(userId, userData) }

    /**
     * Unlike its neighbours, this method reaches the settings service on the data source directly.
     */
    suspend fun setUserData(userId: String, userData: JsonObject): Result2<Any?> =
        result { remote.settingService.postUserData(userId, userData) }

    suspend fun uploadProfileImage(userId: String, imagePath: String, imageFile: MultipartBody.Part,
                                   imageParts: List<MultipartBody.Part>): Result2<Any?> =
        result { uploadProfilCall(remote, userId, imagePath, imageFile, imageParts) }

    suspend fun deleteProfileImage(userId: String, imagePath: String, token: String): Result2<Any?> =
        result { remote.deleteProfileImage(userId, imagePath, token) }

    suspend fun resendOtp(phone: String, sessionId: String, requestBody: JsonObject): Result2<Any?> =
        result { remote.resendOtp(phone, sessionId, requestBody) }

    suspend fun checkPassword(token: String, body: JsonObject): Result2<Any?> =
        result { remote.checkPassword(token, body) }

    suspend fun forgetPassword(num: String, sms: String, body: JsonObject): Result2<Any?> =
        result { remote.forgetPassword(num, sms, body) }

    suspend fun checkSms(componentCode: String, body: JsonObject): Result2<Any?> =
        result { remote.checkSms(componentCode, body) }

    suspend fun verifyPassword(componentCode: String, smsToken: String, body: JsonObject): Result2<Any?> =
        result { PasswordVerifyCall(remote, componentCode, smsToken, body)() }

    /**
     * The call runs inside this helper, so only IOException is turned into a result; any other
     * exception it throws reaches the caller.
     */
    private suspend fun result(call: suspend () -> Response<*>): Result2<Any?> {
        val response = try {
            call()
        } catch (exception: IOException) {
            // Code 0 marks that no response arrived; the exception's message, or "" when it has
            // none, serves as both the NetworkError text and the result's message.
            return Result2(ResultStatus.ERROR, null, null,
                NetworkError(null, exception.message, null), 0, exception.message ?: "")
        }
        // isSuccessful covers codes 200 to 299; the body is passed on unparsed and the message
        // stays empty.
        if (response.isSuccessful) {
            return Result2(ResultStatus.SUCCESS, response.body(), null, null, response.code(), "")
        }
        // An absent, empty or non-JSON error body falls back to an empty object, so the lookups
        // below find nothing instead of throwing.
        val errorJson = runCatching { JSONObject(response.errorBody()?.string() ?: "") }
            .getOrDefault(JSONObject())
        // "message" and "action" are JSON texts inside the error body.
        val message = runCatching { JSONObject(errorJson.optString("message")) }.getOrDefault(JSONObject())
        // step stays "" when there is no action key or when action is not a JSON text; an action
        // text holding {"step":"2"} gives step "2".
        val step = if (errorJson.has("action")) {
            runCatching { JSONObject(errorJson.optString("action")).optString("step") }.getOrDefault("")
        } else ""
        // With no error_text the text is empty, and it becomes both the DataError's message and
        // the result's message.
        val errorText = message.optString("error_text")
        // A missing data object becomes an empty one, and error_type defaults to 1; the list
        // argument is always empty here.
        val dataError = DataError(step, errorText, message.optJSONObject("data") ?: JSONObject(),
            emptyList(), message.optInt("error_type", 1))
        // Failures keep the HTTP code next to the parsed DataError, so callers can tell, for
        // example, 401 from 500.
        return Result2(ResultStatus.ERROR, null, dataError, null, response.code(), errorText)
    }
}
