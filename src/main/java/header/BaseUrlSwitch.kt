package header

import app.prefs2.AppPreferences
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/**
 * The base URL the settings hold (AppPreferences.baseUrl, saved by the edit-base-URL screen) for each call: the
 * app's Retrofit clients keep the base they were built with, so a call built on a base seen before goes to
 * the same path under the one stored now, without a restart.
 */
class BaseUrlSwitch(private val localStorage: AppPreferences) {
    private val seen = LinkedHashSet<HttpUrl>()

    init {
        localStorage.baseUrl?.toHttpUrlOrNull()?.let { seen.add(it) }
    }

    fun moved(request: Request): Request {
        val current = localStorage.baseUrl?.toHttpUrlOrNull() ?: return request
        val url = request.url.toString()
        val from = synchronized(seen) {
            seen.add(current)
            seen.filter { it != current && url.startsWith(it.toString()) }.maxByOrNull { it.toString().length }
        } ?: return request
        val target = (current.toString() + url.substring(from.toString().length)).toHttpUrlOrNull() ?: return request
        return request.newBuilder().url(target).build()
    }
}
