/*
 * Checks how card numbers and expiry dates are read from text frames and how the scanning activity
 * and its analyzer loop report results, all under Robolectric. A frame is a small bitmap handed to
 * CardTextReader.print with the given lines. FrameAnalyzer reads it directly, while the activity
 * tests show the same bitmap through CardCamera and poll the main looper until the activity
 * finishes, then take the parcelable "result" extra. The last test calls
 * AnalyzerLoop.handleAnalyzerFailure from a background coroutine and pumps the main looper so the
 * listener callbacks queued there can run.
 */
package p05

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import app.scan.analyzer.FrameAnalyzer
import app.scan.framework.AnalyzerLoop
import app.scan.framework.FailureListener
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import app.scan.ui.ScanFrame
import cardscan.device.CardCamera
import cardscan.device.CardTextReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import uz.creator.card_scanner.cardscan_ui.CARD_SCAN_WITH_PARAMS_REQUEST_KEY
import uz.creator.card_scanner.cardscan_ui.CardScanSheetParams
import uz.creator.card_scanner.cardscan_ui.CardScanSheetResult
import uz.creator.card_scanner.scan_ui.CancellationReason
import java.util.Calendar

/** J53's rules: what counts as a card number on a frame, and the scanner's expiry check. */
@RunWith(RobolectricTestRunner::class)
class CardScanRulesTest {

    /**
     * The same bitmap object is printed on and then wrapped, so whatever print leaves on it is
     * exactly what the analyzer or camera receives.
     */
    private fun frame(vararg lines: String): ScanFrame {
        val picture = Bitmap.createBitmap(32, 20, Bitmap.Config.ARGB_8888)
        CardTextReader.print(picture, *lines)
        return ScanFrame(picture)
    }

    @Test
    fun aCardNumberMustPassItsIssuersLengthAndTheLuhnTest() {
        val analyzer = FrameAnalyzer()
        assertEquals("8600123412341239", analyzer.analyze(frame("8600 1234 1234 1239")).pan) // Uzcard, 16
        // Worked Luhn sum: with the final 9 the doubled-digit sum is 60, which is divisible by 10;
        // changing only the last digit to 5 gives 56, so the number is rejected.
        assertNull(analyzer.analyze(frame("8600 1234 1234 1235")).pan) // one digit misread: Luhn fails
        assertNull(analyzer.analyze(frame("4111 1111 1111 116")).pan) // Luhn-valid, but Visa takes 16 to 19 digits, not 15
        // A multi-line frame: the number is taken with its spaces removed, the expiry is split
        // into month and year with the four-digit year kept whole, and the header line is not
        // taken as the holder's name.
        val read = analyzer.analyze(frame("AGROBANK", "4111 1111 1111 1111", "VALID THRU 07/2031", "JOHN SMITH"))
        assertEquals("4111111111111111", read.pan)
        assertEquals("07" to "2031", read.expiryMonth to read.expiryYear)
        assertEquals("JOHN SMITH", read.name)
    }

    /**
     * Grants the camera permission, starts the scanning activity by class name with the three-flag
     * params, and returns the result the activity finishes with.
     */
    private fun scan(vararg lines: String): CardScanSheetResult? {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent().setClassName(app, "uz.creator.card_scanner.cardscan_ui.CardScanActivity")
            .putExtra(CARD_SCAN_WITH_PARAMS_REQUEST_KEY, CardScanSheetParams(false, true, true))
        @Suppress("UNCHECKED_CAST")
        val scanner = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val card = frame(*lines).image
        CardCamera.show(card)
        CardCamera.show(card)
        // The scan finishes asynchronously, so this alternates running queued main-looper tasks
        // with 10 ms sleeps, at most 200 rounds, and stops as soon as the activity is finishing.
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            if (scanner.isFinishing) break
            Thread.sleep(10)
        }
        // A scan that never finishes fails here rather than returning a null result.
        assertTrue(scanner.isFinishing)
        return shadowOf(scanner).resultIntent.getParcelableExtra("result")
    }

    @Test
    fun anExpiredOrImpossibleExpiryIsDroppedButTheCardComesBack() {
        // The expiry is derived from the current year, so it stays in the future whenever the test
        // runs: a current year Y gives "12/" followed by the last two digits of Y+1.
        val nextYear = (Calendar.getInstance().get(Calendar.YEAR) + 1).toString()
        val valid = scan("5555 5555 5555 4444", "12/${nextYear.takeLast(2)}", "ANNA KARIMOVA") as CardScanSheetResult.Completed
        assertEquals(listOf("5555555555554444", "12", nextYear.takeLast(2), "MasterCard", "ANNA KARIMOVA"),
            listOf(valid.data.pan, valid.data.expiryMonth, valid.data.expiryYear, valid.data.cardIssuer, valid.data.name))
        // The cast throws if the result is not Completed, so this also asserts that an expired
        // date still yields a completed scan with the number.
        val expired = scan("5555 5555 5555 4444", "01/20") as CardScanSheetResult.Completed
        assertEquals("5555555555554444", expired.data.pan)
        assertNull(expired.data.expiryMonth)
        assertNull(expired.data.expiryYear)
    }

    @Test
    fun withoutTheCameraPermissionTheScanEndsCancelled() {
        val app = RuntimeEnvironment.getApplication()
        // The intent carries no params extra here, and the permission is denied before setup.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val intent = Intent().setClassName(app, "uz.creator.card_scanner.cardscan_ui.CardScanActivity")
        @Suppress("UNCHECKED_CAST")
        val scanner = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // The activity is already finishing right after setup, and the camera was never left open.
        assertTrue(scanner.isFinishing)
        assertFalse(CardCamera.isOpen)
        val result = shadowOf(scanner).resultIntent.getParcelableExtra<CardScanSheetResult>("result")
        assertEquals(CardScanSheetResult.Canceled(CancellationReason.CameraPermissionDenied), result)
    }

    @Test
    fun aFailureInTheScannersLoopIsHeardOnceOnTheMainThreadAndStopsTheLoop() {
        val heard = mutableListOf<String>()
        val loop = AnalyzerLoop<Any, Any, Any>(object : FailureListener {
            override fun onInterimError(error: Throwable) { heard += "interim ${error.message} main=${Looper.myLooper() == Looper.getMainLooper()}" }
            override fun onFinalError(error: Throwable) { heard += "final ${error.message}" }
        })
        // The Default dispatcher makes the failure handling start off the main thread; the raw
        // continuation lets the handler either return a value at once or suspend and resume later.
        val stopped = GlobalScope.async(Dispatchers.Default) {
            suspendCoroutineUninterceptedOrReturn<Any?> { AnalyzerLoop.handleAnalyzerFailure(loop, IllegalStateException("ocr"), it) }
        }
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            if (stopped.isCompleted) break
            Thread.sleep(10)
        }
        // The handler's result is true, and the listener was called once for the interim error on
        // the main looper with no final error.
        assertEquals(true, runBlocking { stopped.await() })
        assertEquals(listOf("interim ocr main=true"), heard)
        assertFalse(loop.isSubscribed)
    }
}
