/*
 * Models the rows of a RecyclerView widget list: items and headers share the UIWidget base, whose
 * type doubles as the row's view type, and DIFF_CALLBACK lets a list differ match old and new
 * rows.
 */
package uz.agrobank.mobile.newDataModel.ui.widget

import androidx.recyclerview.widget.DiffUtil

abstract class UIWidget(val widgetId: String, val type: Int) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UIWidget>() {
            override fun areItemsTheSame(oldItem: UIWidget, newItem: UIWidget): Boolean {
                // Rows with equal widgetId count as the same row, so ids should be unique within
                // one list.
                return oldItem.widgetId == newItem.widgetId
            }

            override fun areContentsTheSame(oldItem: UIWidget, newItem: UIWidget): Boolean {
                return oldItem == newItem
            }

        }
    }

    class WidgetItem(id: String, type: Int, var isActive: Int, val title: Int, val order: Int, val visible: Boolean) : UIWidget(id, type) {
        override fun toString(): String {
            return "id: $widgetId, type: $type, isActive: $isActive, title: $title, order: $order"
        }
    }

    // Headers always use the view type 100
    class WidgetHeader(widgetId: String, val index: Int) : UIWidget(widgetId, 100)
}
