/*
 * Recycler adapter that lists insurance relation items by title and shows the row at selection as
 * selected. Callers fill itemList and set selection and onItemClick. Each row's click handler
 * reads the holder's current adapter position rather than the position it was bound at, so a tap
 * reports the right item after rows move.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import selection.SelectItemClick
import uz.agrobank.mobile.newDataModel.ui.insurance.insurancedetails.UiInsuranceRelationItem
import uz.agrobank.mobile.databinding.ItemSelectStringBinding

/**
 * The rows of app.select.SelectBottomSheet's list of insurance relation items: one title a row, the row at
 * [selection] marked selected; a tap hands the row to [onItemClick].
 */
class RelationSelectAdapter(var selection: Int) : RecyclerView.Adapter<RelationSelectAdapter.Row>() {

    val itemList: ArrayList<UiInsuranceRelationItem> = arrayListOf()

    var onItemClick: SelectItemClick? = null

    class Row(val binding: ItemSelectStringBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(ItemSelectStringBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.binding.text.text = itemList[position].title
        // Changing selection does not rebind any rows by itself; only rows bound afterwards show
        // the new selected state.
        holder.itemView.isSelected = position == selection
        holder.itemView.setOnClickListener {
            // During a removal or a pending layout the position is NO_POSITION, and the tap is
            // dropped instead of indexing itemList with -1.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClick?.onItemClick(index, itemList[index])
        }
    }
}
