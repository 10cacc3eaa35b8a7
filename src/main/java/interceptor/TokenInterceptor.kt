package interceptor

import app.prefs2.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Drops the stored access token when the server answers 401, so the next request goes out without
 * it and the app asks the user to sign in again. The response itself reaches the caller unchanged.
 */
class TokenInterceptor : Interceptor {

    lateinit var localStorage: AppPreferences

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401 && chain.request().header("Authorization") != null) {
            localStorage.token = null
        }
        return response
    }
}
