package http

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's network client: Retrofit over the given OkHttp client, with Gson reading and writing
 * the bodies. The base URL is the one the app's settings hold (AppPreferences.baseUrl), so the
 * client talks to whichever backend they name.
 */
class RetrofitClient(
    baseUrl: String,
    httpClient: OkHttpClient = OkHttpClient(),
) {
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
