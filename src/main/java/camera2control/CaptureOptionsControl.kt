package camera2control

import androidx.camera.core.impl.MutableOptionsBundle
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.callbacks.DispatchingCallback
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/** The capture-request options set on a camera, changed on the camera's [executor]. */
class CaptureOptionsControl(val executor: Executor) {
    private val lock = Any()
    private var options = MutableOptionsBundle.create()

    /** Drops every option set so far; the future completes once that is done (DispatchingCallback kind 2). */
    fun clearCaptureRequestOptions(): ListenableFuture<Any?> =
        CallbackToFutureAdapter.getFuture(DispatchingCallback(this, 2))

    /** Runs on [executor] (tasks.DispatchingTask kind 7). */
    fun clearOptions(completer: CallbackToFutureAdapter.Completer<Any?>) {
        synchronized(lock) { options = MutableOptionsBundle.create() }
        completer.set(null)
    }
}
