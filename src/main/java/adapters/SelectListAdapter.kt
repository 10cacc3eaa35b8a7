package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.ClickListener
import uz.agrobank.mobile.databinding.ItemSelectStringBinding

/**
 * The rows of a list picker: one text a row, the row at [selectedPosition] marked selected; a tap
 * gives [callback] the row's index and text as a Pair.
 */
class SelectListAdapter : RecyclerView.Adapter<SelectListAdapter.Row>() {

    var selectedPosition: Int = -1

    val items: ArrayList<String> = arrayListOf()

    var callback: ClickListener<Any>? = null

    class Row(val binding: ItemSelectStringBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(ItemSelectStringBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.binding.text.text = items[position]
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) callback?.onClick(Pair(index, items[index]))
        }
    }
}
