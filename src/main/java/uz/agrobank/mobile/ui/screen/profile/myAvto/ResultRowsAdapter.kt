/*
 * Backs the my-car lists with the platform's two-line list item. Each row is a title/value pair
 * shown in text1 and text2, and a click reports the row's position to the given callback.
 */
package uz.agrobank.mobile.ui.screen.profile.myAvto

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Two-line rows (a title over a value) for the my-car screens, with a click per row. */
class ResultRowsAdapter(private val onClick: (Int) -> Unit = {}) : RecyclerView.Adapter<ResultRowsAdapter.Holder>() {
    val rows = arrayListOf<Pair<String, String>>()

    fun submit(list: List<Pair<String, String>>) {
        rows.clear()
        rows.addAll(list)
        // Each call replaces the list wholesale and redraws every row, so callers must pass the
        // full set.
        notifyDataSetChanged()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)!!
        val value: TextView = view.findViewById(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.title.text = rows[position].first
        holder.value.text = rows[position].second
        // bindingAdapterPosition is read when the click happens, so a row that moved after binding
        // still reports its current index.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
