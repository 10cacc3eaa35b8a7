package p05

import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.mapping.ResponseMapper
import app.myid.MyIdConfig
import app.scan.VisionAnalyzer
import com.google.mlkit.vision.face.Face
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen
import java.util.Locale

// Identification by face (J49): a face-only MyID session opens the SDK's face screen, whose checks
// guide the face into the frame and start the capture countdown once it is placed right.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FaceDetectionScreenTest {

    @Test
    fun faceOnlySession_opensTheFaceScreen_whichGuidesTheFace_andStartsTheCountdown() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val config = MyIdConfig(MyIdConfig.Builder("client-1").apply { entryType = 2; locale = Locale("en") })
        val intent = ResponseMapper.createStartIntent(host, config)
        assertEquals(FaceDetectionScreen::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(FaceDetectionScreen::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val graphic = screen.binding.myidFaceGraphic
        val size = graphic.width.toFloat()
        assertTrue(size > 0f && graphic.height.toFloat() == size)
        val analyzer = VisionAnalyzer(screen, graphic)

        // A small face far from the camera.
        analyzer.onDetected(listOf(Face(Rect(140, 140, 180, 180), 0f, 0f, 0f, 0.9f, 0.9f)), size, size)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Come closer", screen.binding.statusText.text.toString())
        assertEquals(View.GONE, screen.binding.myidImageCheck.visibility)

        // A face filling the oval, looking straight, eyes open: the countdown's first tick asks to keep
        // still and shows the check.
        Thread.sleep(900)
        val c = (size / 2).toInt()
        analyzer.onDetected(listOf(Face(Rect(c - 100, c - 110, c + 100, c + 110), 0f, 0f, 0f, 0.9f, 0.9f)), size, size)
        val end = System.currentTimeMillis() + 5_000
        while (screen.binding.statusText.text.toString() != "Keep straight" && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(graphic.isTimerRunning)
        assertEquals("Keep straight", screen.binding.statusText.text.toString())
        assertEquals(View.VISIBLE, screen.binding.myidImageCheck.visibility)
        graphic.timer?.cancel()
    }
}
