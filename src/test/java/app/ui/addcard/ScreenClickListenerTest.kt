/*
 * Checks that a ScreenClickListener built around an SslErrorHandler calls cancel and never proceed
 * when clicked. The handler subclass records each call by name, so a single list shows both which
 * method ran and how often.
 */
package app.ui.addcard

import android.view.View
import android.webkit.SslErrorHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// A page whose certificate fails: the click on its handler stops the load.
@RunWith(RobolectricTestRunner::class)
class ScreenClickListenerTest {

    @Test
    fun aCertificateErrorsClickCancelsTheLoad() {
        val calls = mutableListOf<String>()
        val handler = object : SslErrorHandler() {
            override fun proceed() { calls.add("proceed") }
            override fun cancel() { calls.add("cancel") }
        }
        ScreenClickListener(handler, 12).onClick(View(RuntimeEnvironment.getApplication()))
        assertEquals(listOf("cancel"), calls)
    }
}
