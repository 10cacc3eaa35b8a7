/*
 * Takes the three flags from FaceFrameView.checkFacePosition and combines them with the ML Kit
 * face's head angles and eye probabilities to set one state on the FaceGraphicView. The checks run
 * in a fixed order (size, frame position, head pose, eyes), and only the first failing check
 * produces a message. When every check passes, a one-second Timer is started and stored in
 * view.timer. isTimerRunning, which resetFace clears, stops a second timer from starting.
 */
package app.ui.overlay

import settings.AppConfig
import com.google.mlkit.vision.face.Face
import java.util.Timer
import uz.myid.android.sdk.ui.component.FaceGraphicView

internal class FaceStateChecker(
    private val view: FaceGraphicView,
    private val face: Face
) : (Boolean, Boolean, Boolean) -> Unit {

    override fun invoke(isFaceInFrame: Boolean, isTooSmall: Boolean, isTooBig: Boolean) {
        val isFrontView = run {
            // Each Euler angle must lie within ±12 degrees, ends included, and one angle outside
            // that range fails the frontal check.
            val head = -12f..12f
            face.headEulerAngleX in head && face.headEulerAngleY in head && face.headEulerAngleZ in head
        }
        val isLeftEyeOpen = run {
            // A missing probability counts as 0, so an eye without classification data is treated
            // as closed.
            val prob = if ((face.leftEyeOpenProbability ?: 0f) >= 0.5f) true else false
            prob
        }
        val isRightEyeOpen = run {
            val prob = if ((face.rightEyeOpenProbability ?: 0f) >= 0.5f) true else false
            prob
        }

        if (isTooSmall) {
            val message = when (AppConfig.locale.language) {
                "en" -> "Come closer"
                "ru" -> "Подойдите ближе"
                else -> "Kameraga yaqinroq keling"
            }
            FaceGraphicView.applyState(view, message, 2)
        } else if (isTooBig) {
            val message = when (AppConfig.locale.language) {
                "en" -> "Move away from camera"
                "ru" -> "Отойдите дальше"
                else -> "Kameradan uzoqroq turing"
            }
            FaceGraphicView.applyState(view, message, 2)
        } else if (!isFaceInFrame) {
            FaceGraphicView.applyState(view, null, 3)
        } else if (!isFrontView) {
            val message = when (AppConfig.locale.language) {
                "en" -> "Keep your head straight"
                "ru" -> "Держите голову прямо"
                else -> "Boshingizni tekis tuting"
            }
            FaceGraphicView.applyState(view, message, 2)
        } else if (isLeftEyeOpen && isRightEyeOpen) {
            // Start the one-second countdown once, while the face stays valid
            if (!view.isTimerRunning) {
                view.isTimerRunning = true
                // The first run happens at once (delay 0) and then once a second at a fixed rate;
                // the Timer is kept on the view so resetFace can cancel it.
                Timer().also { view.timer = it }.scheduleAtFixedRate(FaceTimerTask(view), 0L, 1000L)
            }
        } else {
            val message = when (AppConfig.locale.language) {
                "en" -> "Make sure your eyes are opened"
                "ru" -> "Убедитесь, что Ваши глаза окрыты"
                else -> "Ko'zlaringiz ochiq ekanligiga ishonch hosil qiling"
            }
            FaceGraphicView.applyState(view, message, 2)
        }
    }
}
