/*
 * Lists FieldValue choices by title and highlights the ones whose selected flag is true. Binding
 * records a selected row's container and title in selectedView and selectedTextView.
 * PaymentItemClickListener with type 0 later reads and replaces those two fields when another row
 * is tapped, so the two classes share that state. For the type "My_Group", every row's title takes
 * the highlight colour.
 */
package payment.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemPaymentSelectRvBinding
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.FieldValue
import androidx.core.content.ContextCompat as ContextColorResources

/**
 * type is compared only with "My_Group" here; values is read by index and never changed by the
 * adapter.
 */
class FieldValueAdapter(
    val type: String,
    val values: List<FieldValue>,
    val listener: FieldValueAdapter.OnFieldValueClickListener
) : RecyclerView.Adapter<FieldValueAdapter.FieldValueViewHolder>() {
    /**
     * Setting for selected items
     */
    var selectedView: View? = null
    var selectedTextView: TextView? = null

    override fun getItemCount(): Int = values.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldValueViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemPaymentSelectRvBinding.inflate(layoutInflater, parent, false)
        return FieldValueViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FieldValueViewHolder, position: Int) {
        val item = values[position]
        val binding = holder.binding

        // Only selected == true counts; null or false leaves the row unselected.
        fun isSelected(): Boolean {
            val selected = item.selected
            if (selected == true) {
                return true
            }
            return false
        }

        // The selected look is applied here; an unselected item gets the holder's inflated look back.
        if (isSelected()) {
            binding.container.setBackgroundResource(R.drawable.deposit_info_layout_back_click)
            val colorValvoroTopText = ContextColorResources.getColor(
                binding.root.context,
                R.color.color_valvoro_top_text
            )
            binding.title.setTextColor(colorValvoroTopText)
            // Only selected rows write these fields, so when several items are flagged, the one
            // bound last is the row the click handler will reset.
            selectedView = binding.container
            selectedTextView = binding.title
        } else {
            binding.container.background = holder.defaultBackground
            binding.title.setTextColor(holder.defaultTitleColors)
        }
        // This runs after the selection branch, so it overrides the default title colour an
        // unselected row has just been given.
        if (type == "My_Group") {
            binding.title.setTextColor(binding.root.context.resources.getColor(R.color.color_valvoro_top_text))
        }

        binding.title.text = item.title
        // The type code 0 routes the tap to the FieldValue branch of PaymentItemClickListener.
        binding.root.setOnClickListener(
            PaymentItemClickListener(
                adapter = this,
                item = item,
                position = position,
                holder = holder,
                type = 0
            )
        )
    }

    inner class FieldValueViewHolder(val binding: ItemPaymentSelectRvBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These are captured once when the holder is built, before any bind changes the views, so
         * they keep the layout's inflated look for later resets.
         */
        val defaultBackground = binding.container.background
        val defaultTitleColors = binding.title.textColors
    }

    /**
     * Interface listener for Adapter on Click
     */
    interface OnFieldValueClickListener {
        fun onFieldValueSelected(item: FieldValue, position: Int, view: ConstraintLayout)
    }
}
