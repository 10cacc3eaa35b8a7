/*
 * Lists Option items by name and highlights those whose selected flag is true with the click
 * background and white text. During binding, the selected row's container and title are stored in
 * selectedView and selectedTextView. A tap on a row is given to ItemClickListener with this
 * adapter, the option, its position, its holder and the type code 1.
 */
package payment.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.insurance.ItemClickListener
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemPaymentSelectRvBinding
import uz.agrobank.mobile.newDataModel.payment.paySelectNalog.Option
import androidx.core.content.ContextCompat as ContextColorResources

/**
 * options is read by index on each bind; the adapter never changes it.
 */
class OptionAdapter(
    val options: ArrayList<Option>,
    val listener: OptionAdapter.OnOptionClickListener
) : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {
    /**
     * Setting for selected items
     */
    var selectedView: View? = null
    var selectedTextView: TextView? = null

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemPaymentSelectRvBinding.inflate(layoutInflater, parent, false)
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = options[position]
        val binding = holder.binding

        // Null counts as not selected; only true returns true.
        fun isSelected(): Boolean {
            val selected = item.selected
            if (selected == true) {
                return true
            }
            return false
        }

        // Selected options use white text, unlike the other selection lists; unselected rows get
        // the layout's original background and text colours back.
        if (isSelected()) {
            binding.container.setBackgroundResource(R.drawable.deposit_info_layout_back_click)
            val colorValvoroTopText =
                ContextColorResources.getColor(binding.root.context, R.color.white)
            binding.title.setTextColor(colorValvoroTopText)
            // These are set only from the selected branch, so they point at the last selected row
            // bound, or stay null if no option was ever selected.
            selectedView = binding.container
            selectedTextView = binding.title
        } else {
            binding.container.background = holder.defaultBackground
            binding.title.setTextColor(holder.defaultTextColors)
        }
        binding.title.text = item.name
        binding.root.setOnClickListener(
            ItemClickListener(
                adapter = this,
                item = item,
                position = position,
                holder = holder,
                type = 1
            )
        )
    }

    inner class OptionViewHolder(val binding: ItemPaymentSelectRvBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These are read when the holder is built, before any bind, so they reflect the layout as
         * inflated and let unselected rows be reset to it.
         */
        val defaultBackground = binding.container.background
        val defaultTextColors = binding.title.textColors
    }

    /**
     * Interface listener for Adapter on Click
     */
    interface OnOptionClickListener {
        fun onOptionSelected(item: Option, position: Int)
    }
}
