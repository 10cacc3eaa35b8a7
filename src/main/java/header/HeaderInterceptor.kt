package header

import android.content.Context
import app.prefs2.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's access token to every request of the main client, as
 * `Authorization: Bearer <token>`, and sends it to the base URL the settings hold now ([BaseUrlSwitch]).
 */
class HeaderInterceptor(
    private val localStorage: AppPreferences,
    private val context: Context
) : Interceptor {

    private val baseUrl = BaseUrlSwitch(localStorage)

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = localStorage.token
        val request = if (token.isNullOrEmpty()) {
            baseUrl.moved(chain.request())
        } else {
            baseUrl.moved(chain.request()).newBuilder().header("Authorization", "Bearer $token").build()
        }
        return chain.proceed(request)
    }
}
