package tasks

import androidx.concurrent.futures.CallbackToFutureAdapter
import camera2control.CaptureOptionsControl

/** A step run on another executor for a target; [kind] picks the step (7: clear the capture options). */
class DispatchingTask(
    val kind: Int,
    val target: Any,
    val completer: CallbackToFutureAdapter.Completer<Any?>
) : Runnable {
    override fun run() {
        when (kind) {
            7 -> (target as CaptureOptionsControl).clearOptions(completer)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
