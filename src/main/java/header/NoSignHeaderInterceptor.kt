package header

import android.content.Context
import app.prefs2.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The no-sign client's only interceptor: like [HeaderInterceptor], it sends the stored access
 * token, when there is one, as `Authorization: Bearer <token>`.
 */
class NoSignHeaderInterceptor(
    private val localStorage: AppPreferences,
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = localStorage.token
        val builder = chain.request().newBuilder()
        if (!token.isNullOrEmpty()) builder.header("Authorization", "Bearer $token")
        return chain.proceed(builder.build())
    }
}
