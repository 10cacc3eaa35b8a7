package header

import android.content.Context
import app.prefs2.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The no-sign client's only interceptor: like [HeaderInterceptor], it sends the stored access
 * token, when there is one, as `Authorization: Bearer <token>`, to the base URL the settings hold now.
 */
class NoSignHeaderInterceptor(
    private val localStorage: AppPreferences,
    private val context: Context
) : Interceptor {

    private val baseUrl = BaseUrlSwitch(localStorage)

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = localStorage.token
        val builder = baseUrl.moved(chain.request()).newBuilder()
        if (!token.isNullOrEmpty()) builder.header("Authorization", "Bearer $token")
        return chain.proceed(builder.build())
    }
}
