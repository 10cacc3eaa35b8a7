/*
 * Builds an ItemWidgetBinding for the item_widget layout by hand. inflate creates the view tree
 * and passes it to bind, which looks up the three required children by ID. If any child is
 * missing, bind fails at once with that ID's resource name. bind can also be called directly on an
 * already inflated view, provided its root is a ConstraintLayout.
 */
package widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemWidgetBinding

object ItemWidgetBindingFactory {
    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemWidgetBinding {
        // Inflated with attach set to false, so parent supplies only layout params; the view is
        // added below only when requested.
        val root = inflater.inflate(R.layout.item_widget, parent, false)
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, or this throws.
            parent!!.addView(root)
        }
        return bind(root)
    }

    fun bind(rootView: View): ItemWidgetBinding {

        // A root that is not a ConstraintLayout throws ClassCastException here, before any child
        // lookup.
        val root = rootView as ConstraintLayout
        val clickImgBtn = rootView.findViewById<View>(R.id.click_img_btn) as ImageView?
        if (clickImgBtn == null) {
            // The resource name puts a readable ID in the message instead of the raw integer.
            val missingId = rootView.resources.getResourceName(R.id.click_img_btn)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val swipeImg = rootView.findViewById<View>(R.id.swipe_img) as ImageView?
        if (swipeImg == null) {
            val missingId = rootView.resources.getResourceName(R.id.swipe_img)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val titleTv = rootView.findViewById<View>(R.id.title_tv) as TextView?
        if (titleTv == null) {
            val missingId = rootView.resources.getResourceName(R.id.title_tv)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        return ItemWidgetBinding(
            root,
            clickImgBtn,
            swipeImg,
            titleTv,
        )
    }
}
