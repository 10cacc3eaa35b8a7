package p05

import android.graphics.Bitmap
import android.os.Looper
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import identification.capture.IdentificationImageAnalyzer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.AppConfig
import uz.myid.android.sdk.presentation.identification.IdentificationScreen
import java.lang.reflect.Proxy
import java.util.Locale

// Identification (J49, photo step): the photo the identification screen takes goes through the
// first commit's capture jobs (bitmap on IO, loading state, photo job, event handler); a readable
// photo ends the screen with code 100 and the photo as the result, an unreadable one with the blur
// error (code 20).
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class IdentificationScreenTest {

    private fun photo(bitmap: Bitmap?): ImageProxy {
        val info = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageInfo::class.java)) { _, m, _ ->
            if (m.name == "getRotationDegrees") 0 else null
        } as ImageInfo
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
            when (m.name) {
                "toBitmap" -> bitmap ?: throw IllegalStateException("unreadable frame")
                "getImageInfo" -> info
                else -> null
            }
        } as ImageProxy
    }

    private fun capture(bitmap: Bitmap?): IdentificationScreen {
        val screen = Robolectric.buildActivity(IdentificationScreen::class.java).setup().get()
        IdentificationImageAnalyzer(screen).onCaptureSuccess(photo(bitmap))
        val end = System.currentTimeMillis() + 5_000
        while (!screen.isFinishing && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return screen
    }

    @Test
    fun photo_endsTheScreenWithTheResult_anUnreadableOne_withTheBlurError() {
        AppConfig.locale = Locale("en")
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val done = capture(bitmap)
        assertEquals(100, shadowOf(done).resultCode)
        assertSame(bitmap, AppConfig.result!!.bitmap)

        val failed = capture(null)
        assertEquals(20, shadowOf(failed).resultCode)
        assertEquals("Bad or blurry image", AppConfig.error!!.error)
    }
}
