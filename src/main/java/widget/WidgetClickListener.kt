/*
 * A function-typed click handler that, on any click, publishes its widget item and index as a pair
 * to WidgetViewHolder's shared subject.
 */
package widget

import android.view.View
import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget

class WidgetClickListener(private val widget: UIWidget.WidgetItem, private val index: Int): (View) -> Unit {

    override fun invoke(view: View) {
        // Nothing is sent while that subject is null.
        WidgetViewHolder.widgetItemSubject?.accept(Pair(widget,index))
    }
}
