package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view of the given id inside a layout, or null (VisaP2pMyCardsScreenBindingInflater's lookups). */
object ViewLookup {
    @JvmStatic
    fun findChildView(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)
}
