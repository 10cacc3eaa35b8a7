/*
 * Drives SwipeStack with synthetic touch events. The layout helper measures the stack and lays it
 * out at exactly 300 by 200 pixels, so its views have bounds before topView is read or touched.
 * The touch helper sends one MotionEvent at the given x, with y fixed at 100, half the height.
 */
package ui.swipestack

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMyStackSwiper.SwipeStack

/** Swiping the top card of the main screen's card stack off to the left brings up the next card. */
@RunWith(RobolectricTestRunner::class)
class SwipeStackTest {
    private fun layout(stack: SwipeStack) {
        stack.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        stack.layout(0, 0, 300, 200)
    }

    private fun touch(view: View, action: Int, x: Float) {
        // Down, move and up each use the current uptime as both the down time and the event time.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 100f, 0))
    }

    @Test
    fun swipingLeftRemovesTheTopCardAndShowsTheNext() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val stack = SwipeStack(activity)
        activity.setContentView(stack)
        // The adapter supplies two TextView cards, so exactly one is expected to remain after the
        // swipe.
        stack.setAdapter(ArrayAdapter(activity, android.R.layout.simple_list_item_1, listOf("first", "second")))
        layout(stack)
        assertEquals("first", (stack.topView as TextView).text)

        val card = stack.topView!!
        touch(card, MotionEvent.ACTION_DOWN, 150f)
        // The move goes from x 150 to x 10, a drag of 140 pixels to the left.
        touch(card, MotionEvent.ACTION_MOVE, 10f)
        touch(card, MotionEvent.ACTION_UP, 10f)
        // This advances the main looper's clock two seconds, so work the swipe posted there can
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A second layout pass places the remaining card before childCount and topView are read.
        layout(stack)

        assertEquals(1, stack.childCount)
        assertEquals("second", (stack.topView as TextView).text)
    }
}
