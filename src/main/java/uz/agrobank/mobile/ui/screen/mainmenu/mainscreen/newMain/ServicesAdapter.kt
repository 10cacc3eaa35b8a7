package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ItemViewBinder
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.showCase.mainShowCaseList.ValvoroCategory

/**
 * The main menu's service categories (the list MainScreen's `servicesAdapter` held): each row is
 * item_service_mainmenu; the screen's binder fills a row (recycleItem: image and title) and takes its taps
 * (unbindItem: the category's screen, by id).
 */
class ServicesAdapter(private val binder: ItemViewBinder<ValvoroCategory>) : RecyclerView.Adapter<ServicesAdapter.Holder>() {

    private val items = ArrayList<ValvoroCategory>()

    /** Shows the categories of the last answer (null entries are skipped). */
    fun setItems(list: List<ValvoroCategory?>) {
        items.clear()
        items.addAll(list.filterNotNull())
        notifyDataSetChanged()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_service_mainmenu, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        binder.recycleItem(holder.itemView, item)
        holder.itemView.setOnClickListener { binder.unbindItem(it, item) }
    }
}
