package processing

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.callbacks.DispatchingCallback
import com.google.common.util.concurrent.ListenableFuture

/** Turns camera frames into JPEG; [close] completes through DispatchingCallback kind 5. */
class JpegProcessor {
    val lock = Any()
    var closeCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
    /** Closes the processor: the returned future completes once its close completer is answered. */
    fun close(): ListenableFuture<Any?> {
        val future = CallbackToFutureAdapter.getFuture<Any?>(DispatchingCallback(this, 5))
        val completer = synchronized(lock) { closeCompleter.also { closeCompleter = null } }
        completer?.set(null)
        return future
    }
}
