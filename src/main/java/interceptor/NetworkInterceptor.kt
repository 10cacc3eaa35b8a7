package interceptor

import android.content.Context
import android.net.ConnectivityManager
import app.prefs2.AppPreferences
import com.chuckerteam.chucker.api.ChuckerInterceptor
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once with an IOException when the device has no network (callApi turns that
 * into its "no internet" result); otherwise passes it on through Chucker, which records the call.
 */
class NetworkInterceptor(
    private val context: Context,
    private val chuckerInterceptor: ChuckerInterceptor
) : Interceptor {

    lateinit var localStorage: AppPreferences

    lateinit var dispatcher: CoroutineDispatcher

    override fun intercept(chain: Interceptor.Chain): Response {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        val info = manager?.activeNetworkInfo
        if (info == null || !info.isConnected) throw IOException("No network connection")
        return chuckerInterceptor.intercept(chain)
    }
}
