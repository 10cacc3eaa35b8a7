/*
 * On every touch event, publishes its view holder to WidgetViewHolder's shared subject.
 */
package widget

import android.view.MotionEvent
import android.view.View

class WidgetTouchListener(private val model: WidgetViewHolder): View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Skipped when the subject is null.
        WidgetViewHolder.viewHolderSubject?.accept(model)
        // The touch is not consumed
        return false
    }
}
