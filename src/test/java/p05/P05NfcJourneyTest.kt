package p05

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import java.util.HexFormat
import nfc.reader.NfcActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep
import uz.agrobank.mobile.AppJourney

/**
 * J54: a transit card held to the phone while the app runs: the phone's tag dispatch finds the
 * app's NFC reader (the manifest's TECH_DISCOVERED filter), which reads the card over ISO-DEP
 * through the app.transit readers and shows its summary (ReadCardResultHandler's HTML).
 */
@Config(shadows = [P05NfcJourneyTest.RecordedCard::class])
class P05NfcJourneyTest : AppJourney() {

    /** The card: each command gets the answer recorded for it, else 6A82 (not found). */
    @Implements(IsoDep::class)
    class RecordedCard : ShadowIsoDep() {
        @Implementation
        override fun transceive(command: ByteArray): ByteArray =
            hex(answers[HexFormat.of().withUpperCase().formatHex(command)] ?: "6A82")

        companion object {
            val answers = HashMap<String, String>()
        }
    }

    @Test
    fun j54_aTransitCardHeldToThePhoneIsReadIntoItsSummary() {
        launch()
        // A T-Union e-purse: balance 0, overdraft used 5.00 of 100.00.
        RecordedCard.answers["00A4040008A00000063201010500"] = "9000"
        RecordedCard.answers["805C030204"] = "00000000 9000"
        RecordedCard.answers["805C020204"] = "000001F4 9000"
        RecordedCard.answers["805C010204"] = "00002710 9000"
        RecordedCard.answers["00B0950000"] = "00".repeat(9) + "07" + "0123456789ABCDEF0123" + "00".repeat(5) + "2030" + "00".repeat(3) + "9000"
        val tag = Tag.createMockTag(hex("04A1B2C3D4E5F607"), intArrayOf(3), arrayOf(Bundle()), 0L)
        val tap = Intent(NfcAdapter.ACTION_TECH_DISCOVERED).setPackage(activity.packageName).putExtra(NfcAdapter.EXTRA_TAG, tag)
        val found = activity.packageManager.queryIntentActivities(tap, 0)
        assertEquals(NfcActivity::class.java.name, found.single().activityInfo.name)

        val reader = Robolectric.buildActivity(NfcActivity::class.java, tap.setClassName(activity, found.single().activityInfo.name)).setup().get()
        idleUntil("the card is read") { reader.intent.action == "READCARD_ACTION" }
        assertEquals(1, reader.intent.getIntExtra("READCARD_STATUS", 0))
        val summary = reader.summary.text.toString()
        assertTrue(summary, summary.startsWith("TUNIONEP") && summary.contains("123456789ABCDEF0123") && summary.contains("-5.00"))
    }

    private companion object {
        fun hex(s: String): ByteArray = HexFormat.of().parseHex(s.replace(" ", ""))
    }
}
