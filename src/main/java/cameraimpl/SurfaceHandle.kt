/*
 * close and the future share the lock. close sets closed once, takes the completer out under the
 * lock and completes it outside the lock, and any later close returns early.
 */
package cameraimpl

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.callbacks.DispatchingCallback
import com.google.common.util.concurrent.ListenableFuture

/** A camera output surface whose [terminationFuture] completes when it is closed (DispatchingCallback kind 4). */
class SurfaceHandle {
    val lock = Any()
    /**
     * If this is still null when close runs, close leaves the future pending.
     */
    var terminationCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
    private var closed = false

    val terminationFuture: ListenableFuture<Any?> = CallbackToFutureAdapter.getFuture(DispatchingCallback(this, 4))

    fun close() {
        val completer = synchronized(lock) {
            if (closed) return
            closed = true
            terminationCompleter.also { terminationCompleter = null }
        }
        completer?.set(null)
    }
}
