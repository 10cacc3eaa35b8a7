package app.ui.overlay

import uz.myid.android.sdk.ui.component.FaceGraphicView
import java.util.TimerTask

/**
 * The countdown while the face holds still, one tick a second on the view's timer: ticks 1 and 2
 * show the progress, the third stops the timer and takes the photo.
 */
internal class FaceTimerTask(private val view: FaceGraphicView) : TimerTask() {
    override fun run() {
        view.post {
            if (!view.isTimerRunning) return@post
            view.faceProgress += 1
            if (view.faceProgress >= 3) {
                view.timer?.cancel()
                view.isTimerRunning = false
                view.listener?.capturePhoto()
            } else {
                view.updateState(null, true)
            }
        }
    }
}
