/*
 * Lazily builds one fetcher per instance from the application context under a mutex, then
 * delegates every fetch to it.
 */
package app.fetch

import android.content.Context
import app.fetcher.EmitResponseContinuation
import app.fetcher.Endpoint
import kotlinx.coroutines.sync.Mutex

abstract class AbstractFetcher {

    val mutex = Mutex()
    lateinit var fetcher: EmitResponseContinuation

    abstract fun createFetcher(context: Context): EmitResponseContinuation

    suspend fun fetchData(context: Context, useCache: Boolean, forceUpdate: Boolean): Endpoint {
        // Only the creation of the fetcher is guarded; the fetch itself runs outside the lock.
        mutex.lock()
        try {
            if (!::fetcher.isInitialized) {
                // The application context is used so the cached fetcher does not hold an activity
                // or other short-lived context.
                val appContext = context.applicationContext
                fetcher = createFetcher(appContext)
            }
        } finally {
            mutex.unlock()
        }
        return fetcher.fetch(useCache = useCache, forceUpdate = forceUpdate)
    }
}
