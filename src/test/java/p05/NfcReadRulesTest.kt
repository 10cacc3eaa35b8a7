package p05

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import nfc.reader.NfcActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import uz.agrobank.mobile.R

/** J54's error path: a card that no reader of app.transit knows ends on the reader's "not read" text. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [P05NfcJourneyTest.RecordedCard::class])
class NfcReadRulesTest {

    @Test
    fun aCardNoReaderKnowsIsNotRead() {
        P05NfcJourneyTest.RecordedCard.answers.clear() // every command: 6A82, not found
        val tag = Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(3), arrayOf(Bundle()), 0L)
        val tap = Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag)
        val reader = Robolectric.buildActivity(NfcActivity::class.java, tap).setup().get()
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            if (reader.intent.action == "READCARD_ACTION") break
            Thread.sleep(10)
        }
        assertEquals("READCARD_ACTION", reader.intent.action)
        assertFalse(reader.intent.hasExtra("READCARD_STATUS"))
        assertEquals(reader.getString(R.string.p05_nfc_not_read), reader.summary.text.toString())
    }
}
