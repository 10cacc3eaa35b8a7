/*
 * Advances the face countdown by one step per call. At steps below 2 it increments faceProgress
 * and shows the keep-straight prompt; at step 2 it stops the timer, clears the progress and
 * reports a timeout. Starting from 0, the third call is the one that times out. Any failure falls
 * back to applyState with kind 3.
 */
package app.ui.overlay

import settings.AppConfig
import uz.myid.android.sdk.ui.component.FaceGraphicView

internal suspend fun resetFace(view: FaceGraphicView) {
    try {
        when (view.faceProgress) {
            // Last tick: stop the timer and notify the listener
            2 -> {
                try {
                    view.timer?.cancel()
                    view.timer?.purge()
                    view.faceProgress = 0
                    view.isTimerRunning = false
                } catch (e: Throwable) {
                    view.faceProgress = 0
                    view.isTimerRunning = false
                }
                view.updateState("", true)
                view.listener?.onTimeout()
            }
            else -> {
                view.faceProgress++
                view.updateState(
                    when (AppConfig.locale.language) {
                        "en" -> "Keep straight"
                        "ru" -> "Держитесь ровно"
                        else -> "To'g'riga qarang"
                    },
                    true
                )
            }
        }
    } catch (e: Throwable) {
        FaceGraphicView.applyState(view, null, 3)
    }
}
