package p05

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.widget.EditText
import cardscan.device.CardCamera
import cardscan.device.CardTextReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uz.agrobank.mobile.AppJourney
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.p2p.visaP2p.myCards.VisaP2pMyCardsScreen

/**
 * J53 from the main screen: the Visa transfer's scanner button opens the card scanner
 * (CardScanActivity) for a result; the camera shows the card, the scanner reads its number on
 * two frames and hands it back, and the transfer's receiver field holds it.
 */
class P05ScanJourneyTest : AppJourney() {

    @Test
    fun j53_theScannerReadsTheCardNumberIntoTheTransfer() {
        mainScreen()
        navigate(R.id.visaP2pMyCardsScreen) // MainScreen's transfer widget
        shown(VisaP2pMyCardsScreen::class.java)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        click(R.id.scanner_card_view_second)
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("uz.creator.card_scanner.cardscan_ui.CardScanActivity", started.intent.component!!.className)

        @Suppress("UNCHECKED_CAST")
        val scannerClass = Class.forName(started.intent.component!!.className) as Class<Activity>
        val scanner = Robolectric.buildActivity(scannerClass, started.intent).setup().get()
        assertTrue(CardCamera.isOpen)
        val card = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888)
        CardTextReader.print(card, "4111 1111 1111 1111", "12/30", "JOHN SMITH")
        CardCamera.show(card)
        CardCamera.show(card)
        idleUntil("the scanner hands the card back") { scanner.isFinishing }

        val result = shadowOf(scanner)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(activity).receiveResult(started.intent, result.resultCode, result.resultIntent)
        idle()
        assertEquals("4111111111111111", view<EditText>(R.id.receiver_card_number_edit).text.toString().replace(" ", ""))
    }
}
