/*
 * Feeds SmsRetrieverReceiver hand-built SMS_RETRIEVED intents and records every code its listener
 * reports, in order. Only a successful status with a message long enough to hold six characters
 * ahead of the trailing twelve should produce a code.
 */
package app.sms

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmsRetrieverReceiverTest {
    private val codes = mutableListOf<String>()
    /**
     * The listener only appends, so the final list shows both which messages produced a code and
     * how many did.
     */
    private val receiver = SmsRetrieverReceiver(object : SmsRetrieverReceiver.OnSmsReceiveListener {
        override fun onCodeReceived(code: String) {
            codes += code
        }
    })

    /**
     * Status is Parcelable, so it travels as the status extra alongside the message text.
     */
    private fun receive(status: Int, message: String) = receiver.onReceive(
        RuntimeEnvironment.getApplication(),
        Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(status))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message))

    @Test
    fun code_isTheSixCharactersBeforeTheTwelveCharacterAppHash() {
        // The last 12 characters are the space plus the 11-character hash, so the six characters
        // before them give 482913.
        receive(CommonStatusCodes.SUCCESS, "Your code: 482913 FA+9qCX9VSu")   // hash with its space: 12
        // Twelve characters in all, so nothing is left in front of the last twelve to hold a code.
        receive(CommonStatusCodes.SUCCESS, "482913 short")                      // too short: dropped
        receive(CommonStatusCodes.TIMEOUT, "Your code: 111111 FA+9qCX9VSu")     // not a success: dropped

        assertEquals(listOf("482913"), codes)
    }
}
