/*
 * Keeps at most one card row swiped open on the screen and blocks clicks on a row while it swipes.
 * onOpen closes the row stored in screen.openSwipeLayout if it is not this row's swipe_root, then
 * stores this one. onStartOpen makes the row unclickable, and onClose makes it clickable again 550
 * ms later in a coroutine on the screen's lifecycleScope that runs only while the screen is at
 * least started.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.daimajia.swipe.SwipeLayout
import kotlinx.coroutines.delay
import uz.agrobank.mobile.R

class CardSwipeListener(
    private val rootView: View,
    private val screen: MainScreen
) : SwipeLayout.SwipeListener {

    override fun onOpen(layout: SwipeLayout?) {

        // Close the previously opened card before remembering this one
        val currentSwipeLayout = rootView.findViewById<SwipeLayout>(R.id.swipe_root)
        // On the first open the stored layout is null, so the safe call closes nothing.
        if (screen.openSwipeLayout != currentSwipeLayout) {
            screen.openSwipeLayout?.close()
        }
        screen.openSwipeLayout = rootView.findViewById(R.id.swipe_root)
    }

    override fun onStartOpen(layout: SwipeLayout?) {
        rootView.findViewById<SwipeLayout>(R.id.swipe_root)!!.isClickable = false
    }

    override fun onClose(layout: SwipeLayout?) {
        screen.lifecycleScope.launchWhenStarted {
            SwipeReenableDelay(rootView)()
        }
    }

    override fun onStartClose(layout: SwipeLayout?) {

        screen.lifecycleScope.launchWhenStarted {
            SwipeCloseDelay()()
        }
    }

    override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {}

    override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {}

    private class SwipeReenableDelay(private val rootView: View) {
        suspend operator fun invoke() {
            delay(550L)
            rootView.findViewById<SwipeLayout>(R.id.swipe_root)!!.isClickable = true
        }
    }

    private class SwipeCloseDelay {
        suspend operator fun invoke() {
            delay(1_000L)
        }
    }
}
