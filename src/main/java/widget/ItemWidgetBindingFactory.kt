package widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.keys.ViewFinder
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemWidgetBinding

object ItemWidgetBindingFactory {
    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemWidgetBinding {
        val root = inflater.inflate(R.layout.item_widget, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        return bind(root)
    }

    fun bind(rootView: View): ItemWidgetBinding {

        val root = rootView as ConstraintLayout
        val clickImgBtn = ViewFinder.findChildViewById(R.id.click_img_btn, rootView) as ImageView?
        if (clickImgBtn == null) {
            val missingId = rootView.resources.getResourceName(R.id.click_img_btn)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val swipeImg = ViewFinder.findChildViewById(R.id.swipe_img, rootView) as ImageView?
        if (swipeImg == null) {
            val missingId = rootView.resources.getResourceName(R.id.swipe_img)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val titleTv = ViewFinder.findChildViewById(R.id.title_tv, rootView) as TextView?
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
