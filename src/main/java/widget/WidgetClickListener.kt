package widget

import android.view.View
import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget

class WidgetClickListener(private val widget: UIWidget, private val index: Int): (View) -> Unit {

    override fun invoke(view: View) {
        PaymentTaskWrapper.clickListener?.onClick(Pair(widget,index))
    }
}
