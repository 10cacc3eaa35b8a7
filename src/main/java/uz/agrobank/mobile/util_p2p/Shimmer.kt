package uz.agrobank.mobile.util_p2p

import android.view.View

/** While loading the shimmer placeholder shows instead of its content; afterwards the content shows. */
fun showShimmer(shimmer: View, content: View, loading: Boolean) {
    shimmer.visibility = if (loading) View.VISIBLE else View.GONE
    content.visibility = if (loading) View.GONE else View.VISIBLE
}
