/*
 * Tests the document step of identification, using the static AppConfig fields as shared state
 * between the test and the screen. Each test sets the credentials, document type and locale before
 * building the activity, and reset clears the credentials and error afterwards. One test checks
 * the prompt for document type 2 and that two startIdentification calls store only the first,
 * upper-cased personal number and date and start IdentificationScreen once. The other checks that
 * a missing client hash ends the screen with code 103.
 */
package p05

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.AppConfig
import uz.myid.android.sdk.presentation.document.DocumentDetectionScreen
import uz.myid.android.sdk.presentation.identification.IdentificationScreen
import java.util.Locale

// Identification by document (J49, first step): the document screen checks the client's
// credentials, asks for the configured document, and hands the holder's personal number and birth
// date found by a scan to the identification screen, once.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DocumentDetectionScreenTest {

    @After
    fun reset() {
        // AppConfig is static and outlives each test, so credentials and error are cleared here;
        // documentType, locale, pinfl and dateOfBirth are not reset.
        AppConfig.clientId = ""; AppConfig.clientHash = ""; AppConfig.clientHashId = ""; AppConfig.error = null
    }

    @Test
    fun passportScan_opensIdentificationOnce_withThePersonalNumberAndBirthDate() {
        AppConfig.clientId = "client-1"; AppConfig.clientHash = "hash"; AppConfig.clientHashId = "hash-id"
        AppConfig.documentType = 2
        AppConfig.locale = Locale("en")
        val screen = Robolectric.buildActivity(DocumentDetectionScreen::class.java).setup().get()
        assertEquals("Point your camera at the passport photo page", screen.binding.myidDocumentMessage.text.toString())
        assertNull(AppConfig.error)

        // The second call with different values must change nothing: the stored number stays the
        // first one, upper-cased ("a"→"A", "b"→"B").
        screen.startIdentification("3120390a12345b", "12.03.1990")
        screen.startIdentification("31203900000000", "01.01.2000")
        assertEquals("3120390A12345B", AppConfig.pinfl)
        assertEquals("12.03.1990", AppConfig.dateOfBirth)
        // Drains every started activity until none are left, so a second launch would be counted.
        val started = generateSequence { shadowOf(screen).nextStartedActivity }.toList()
        assertEquals(1, started.count { it.component?.className == IdentificationScreen::class.java.name })
    }

    @Test
    fun missingClientHash_endsTheScreenWithCode103() {
        // Only the client id is set; the hash keeps its reset value, which the screen rejects
        // during setup.
        AppConfig.clientId = "client-1"
        val screen = Robolectric.buildActivity(DocumentDetectionScreen::class.java).setup().get()
        assertTrue(screen.isFinishing)
        assertEquals(103, shadowOf(screen).resultCode)
        assertEquals("Client hash is empty", AppConfig.error!!.error)
    }
}
