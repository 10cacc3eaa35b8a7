/*
 * Robolectric runs a click on ClickListener and checks which answer reaches the certificate-error
 * handler.
 */
package hm

import android.view.View
import android.webkit.SslErrorHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// A page whose certificate fails: the click on its handler stops the load.
@RunWith(RobolectricTestRunner::class)
class ClickListenerTest {

    @Test
    fun aCertificateErrorsClickCancelsTheLoad() {
        val calls = mutableListOf<String>()
        // The handler only records each call by name, so the list shows the order and number of
        // calls.
        val handler = object : SslErrorHandler() {
            override fun proceed() { calls.add("proceed") }
            override fun cancel() { calls.add("cancel") }
        }
        ClickListener(handler, 8).onClick(View(RuntimeEnvironment.getApplication()))
        assertEquals(listOf("cancel"), calls)
    }
}
