package app.ui.listeners

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of rows of one layout: each row is filled through [listener]'s onItemLongClick as it is
 * bound (the screen sets the row's texts and selected look there), and a tap on a row goes to its
 * onItemClick.
 */
class CourseRateAdapter(
    private val layoutRes: Int,
    listener: ItemClickListener<*>
) : RecyclerView.Adapter<CourseRateAdapter.RowHolder>() {

    @Suppress("UNCHECKED_CAST")
    private val listener = listener as ItemClickListener<Any?>

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    private val items = ArrayList<Any?>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<*>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun submitList(list: List<*>) = setItems(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        listener.onItemLongClick(holder.itemView, position, item)
        holder.itemView.setOnClickListener { listener.onItemClick(it, holder.bindingAdapterPosition, item) }
    }
}
