/*
 * Each frame, after the rows are drawn, this finds the adapter position of the first attached
 * child and asks the listener which header covers it. It binds that header into one view that is
 * inflated once, measures it to the list's width and lays it out at the top. It then shifts the
 * canvas by an offset before drawing. The listener supplies the item count, which positions are
 * headers, and each row's header position.
 */
package stickyheader

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the topmost visible row's section over the list, pushed up by the next
 * header as it arrives.
 */
class StickyHeaderItemDecoration(
    private val listener: StickyHeaderInterface,
    private val headerLayout: Int,
) : RecyclerView.ItemDecoration() {

    interface StickyHeaderInterface {
        fun getAdapterItemCount(): Int
        fun isSticky(position: Int): Boolean
        fun getHeaderPosition(position: Int): Int
        fun bindHeaderView(position: Int, header: View): Boolean
    }

    /**
     * Inflated on the first draw and reused for the list's whole life; only its binding changes
     * between frames.
     */
    private var header: View? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val top = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(top)
        // The top child has no adapter position while it is being removed or animated, so no
        // header is drawn for that frame.
        if (position == RecyclerView.NO_POSITION || listener.getAdapterItemCount() == 0) return
        val view = header ?: LayoutInflater.from(parent.context).inflate(headerLayout, parent, false).also { header = it }
        // A false return from bindHeaderView skips drawing for this frame.
        if (!listener.bindHeaderView(listener.getHeaderPosition(position), view)) return
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // Height is left unbounded so that a wrap-content header takes its own content height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        view.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The next section's header pushes this one up as it reaches the top.
        var offset = 0f
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPos = parent.getChildAdapterPosition(child)
            // This finds the first child whose span crosses the header's bottom edge. For example,
            // with a 60 px header and a sticky child from 40 to 120, the offset is 40 - 60 = -20,
            // so the header is drawn 20 px higher.
            if (child.bottom > view.height && child.top <= view.height) {
                if (childPos != RecyclerView.NO_POSITION && childPos != position && listener.isSticky(childPos)) {
                    offset = (child.top - view.height).toFloat()
                }
                break
            }
        }
        // Save and restore keep the translation from leaking into later drawing on the canvas.
        c.save()
        c.translate(0f, offset)
        view.draw(c)
        c.restore()
    }
}
