/*
 * Draws one header view pinned to the top of a RecyclerView, over its children. On each draw, the
 * first visible child's position is mapped through StickyHeaderInterface to a header position, and
 * that header is bound, measured and laid out. getChildInContact then looks for a sticky child
 * touching the header's bottom; if it finds one, the header is shifted up so the next header
 * pushes it out. headerHeight is written during drawing before getChildInContact reads it, so
 * measuring must come first.
 */
package app.sticky

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(
    val headerView: View,
    val stickyHeaderInterface: StickyHeaderInterface,
) : RecyclerView.ItemDecoration(){
    /**
     * This holds the measured height of the last drawn header; heightTolerance in
     * getChildInContact depends on it.
     */
    private var headerHeight: Int = 0

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val topChild0Holder = parent.getChildAt(0) ?: return
        val topChild0HolderPosition = parent.getChildAdapterPosition(topChild0Holder)
        // A child with no current adapter position cannot be mapped to a header, so nothing is
        // drawn.
        if (topChild0HolderPosition == RecyclerView.NO_POSITION) {
            return
        }
        // Positions at or beyond the interface's itemCount are skipped before they reach
        // getHeaderPosition.
        if(topChild0HolderPosition >= stickyHeaderInterface.itemCount) return
        val headerPosition = stickyHeaderInterface.getHeaderPosition(topChild0HolderPosition)

        var header: View = headerView
        // If binding returns false, a 0×0 placeholder still goes through measure and draw but
        // shows nothing.
        if (!stickyHeaderInterface.bindHeaderView(headerPosition, header)) {
            header = View(parent.context)
            header.layoutParams = ViewGroup.LayoutParams(0, 0)
        }
        // The width spec is exact to the parent, minus horizontal padding: a parent 1080 wide with
        // 16+16 padding and a MATCH_PARENT header gives exactly 1048. The header must have layout
        // params, since their width and height are read here.
        val widthSpec: Int =
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)

        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            header.layoutParams.width
        )
        // An UNSPECIFIED height lets a WRAP_CONTENT header take its natural height.
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            header.layoutParams.height
        )

        header.measure(childWidth, childHeight)
        headerHeight = header.measuredHeight

        // The header is laid out at the origin; its place on screen comes only from the canvas
        // translation below.
        header.layout(0, 0, header.measuredWidth, headerHeight)

        val childInContact = getChildInContact(parent, header.bottom, headerPosition, stickyHeaderInterface)

        // The offset is the touching child's top minus the header height: with a 100px header and
        // a child top of 60, the header is drawn at -40 and slides off.
        if (childInContact != null) {
            canvas.save()
            canvas.translate(0f, (childInContact.top - header.height).toFloat())
            header.draw(canvas)
            canvas.restore()
        } else {
            canvas.save()
            canvas.translate(0f, 0f)
            header.draw(canvas)
            canvas.restore()
        }
    }

    private val Int.safeRange: Boolean
        get() = this != RecyclerView.NO_POSITION && stickyHeaderInterface.itemCount > this

    /**
     * returns the holder reference of the item whose top is on the editHeader.
     * Holder reference is a child view of the parent at any given index
     */
    fun getChildInContact(parent: RecyclerView, contactPoint: Int, headerPosition: Int, stickyHeaderInterface: StickyHeaderInterface): View? {
        // The children are walked in layout order, and the first sticky child spanning the contact
        // point is returned; if none does, the result is null.
        var childInContact: View? = null
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index) ?: throw IndexOutOfBoundsException()
            var heightTolerance = 0
            // The child's index among the visible views, not its adapter position, is compared
            // with headerPosition.
            val adapterPosition = index
            if (headerPosition != adapterPosition) {
                val topHolder = parent.getChildAdapterPosition(child)

                // With a 120px header and an 80px sticky child, the tolerance is 40, so that
                // child's bottom counts 40px lower.
                if (topHolder.safeRange && stickyHeaderInterface.isSticky(topHolder)) {
                    // sticky items may differ in height from the drawn header
                    heightTolerance = headerHeight - child.height
                }
            }
            // The tolerance applies only to children whose top lies below the parent's top edge.
            val bottom = if (child.top > 0) child.bottom + heightTolerance else child.bottom

            if (bottom > contactPoint) {
                val topOfHolder = parent.getChildAdapterPosition(child)
                if (child.top <= contactPoint && topOfHolder != RecyclerView.NO_POSITION && topOfHolder.safeRange && stickyHeaderInterface.isSticky(topOfHolder)) {
                    childInContact = child
                    break;
                }
            }
        }
        return childInContact
    }

    /**
     * The adapter-side contract: item-to-header mapping, header binding with a draw/skip result,
     * which positions are sticky, and the count that bounds valid positions.
     */
    interface StickyHeaderInterface {
        fun getHeaderPosition(itemPosition: Int): Int
        fun bindHeaderView(headerPosition: Int, editHeader: View): Boolean
        fun isSticky(adapterPosition: Int): Boolean
        val itemCount: Int
    }
}
