/*
 * Creates an ItemWidgetHeaderBinding for the item_widget_header layout. inflate builds the view
 * without attaching it, adds it to the parent when asked, and hands it to bind. bind casts the
 * root to ConstraintLayout and requires the title TextView, throwing NullPointerException with the
 * missing ID's name.
 */
package widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemWidgetHeaderBinding

object ItemWidgetHeaderBindingFactory {
    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemWidgetHeaderBinding {
        val root = inflater.inflate(R.layout.item_widget_header, parent, false)
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent!!.addView(root)
        }
        return bind(root)
    }

    fun bind(rootView: View): ItemWidgetHeaderBinding {

        // A root of any other view type throws ClassCastException.
        val root = rootView as ConstraintLayout
        val titleTv = rootView.findViewById<View>(R.id.title_tv) as TextView?
        if (titleTv == null) {
            val missingId = rootView.resources.getResourceName(R.id.title_tv)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        return ItemWidgetHeaderBinding(
            root,
            titleTv,
        )
    }
}
