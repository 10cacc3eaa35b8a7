package uz.agrobank.mobile.data.pagin

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A Scroll Listener to receive callbacks when the user scrolls close to the end
 * of the currently loaded items. The callback is {@link #onLoadMore} and it is expected
 * that whoever gets notified of it loads more items and adds them to the adapter.
 **/
abstract class InfiniteScrollListener(val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    // The minimum total amount of loaded items before loading more.
    private val visibleThreshold = 20
    /**
     * Holds the previous scroll's first visible position so the direction of movement can be
     * detected.
     */
    private var previousFirstVisibleItem = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        onFirstVisibleItemChanged(firstVisibleItem)

        // Fires only when moving back toward the start and landing on position zero.
        if (previousFirstVisibleItem > firstVisibleItem && firstVisibleItem == 0) {
            onScrolledToTop()
        }

        // Fires only past position 5 and when the first visible position grows.
        if (previousFirstVisibleItem < firstVisibleItem && firstVisibleItem > 5) {
            onScrolledUp()
        }

        // Load only when the visible end reaches the total count and at least 20 items exist, so a
        // short first page does not trigger paging.
        if (!isLastPage() && !isLoading() && (visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0 && totalItemCount >= visibleThreshold) {
            onLoadMore()
        }

        // Must run last so the direction checks above compare against the prior scroll.
        previousFirstVisibleItem = firstVisibleItem
    }

    abstract fun onLoadMore()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
    abstract fun onScrolledToTop()
    abstract fun onScrolledUp()
    abstract fun onFirstVisibleItemChanged(position: Int)
}
