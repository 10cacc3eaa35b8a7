package widget

import android.view.MotionEvent
import android.view.View

class WidgetTouchListener(private val model: PaymentTaskWrapper): View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        PaymentTaskWrapper.touchListener?.onClick(model)
        // The touch is not consumed
        return false
    }
}
