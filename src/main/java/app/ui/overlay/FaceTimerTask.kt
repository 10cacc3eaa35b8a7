package app.ui.overlay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uz.myid.android.sdk.ui.component.FaceGraphicView
import java.util.TimerTask

/**
 * The countdown while the face holds still: each tick of the view's timer runs [resetFace] on the
 * main thread (two "keep straight" ticks, then the timeout that takes the photo).
 */
internal class FaceTimerTask(private val view: FaceGraphicView) : TimerTask() {
    override fun run() {
        CoroutineScope(Dispatchers.Main).launch { resetFace(view) }
    }
}
