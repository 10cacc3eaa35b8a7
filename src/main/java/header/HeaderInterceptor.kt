package header

import android.content.Context
import app.prefs2.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's access token to every request of the main client, as
 * `Authorization: Bearer <token>`. Without a stored token the request goes out unchanged.
 */
class HeaderInterceptor(
    private val localStorage: AppPreferences,
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = localStorage.token
        val request = if (token.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        }
        return chain.proceed(request)
    }
}
