/*
 * Shows a list of Amount values as rows of one layout, each row showing the item's amount text. On
 * each bind the row's look comes from the item's own selected flag: a filled background with white
 * text when it is true, and the plain payment background with the normal text colour otherwise. A
 * tap on a row is handed to ItemClickListener with this adapter, the item, its position, its
 * holder and the type code 2.
 */
package payment.select

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.insurance.ItemClickListener
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemKreditSondirishScreenBinding
import uz.agrobank.mobile.newDataModel.payment.recentPaymentModel.Amount
import androidx.core.content.ContextCompat as ContextColorResources

/**
 * items is held by reference and read directly by getItemCount and onBindViewHolder, so outside
 * changes to it appear only after the adapter is notified.
 */
class AmountAdapter(
    val context: Context,
    var items: ArrayList<Amount>,
    val listener: AmountAdapter.OnAmountClickListener
) : RecyclerView.Adapter<AmountAdapter.AmountViewHolder>() {
    /**
     * Setting for selected items
     */
    var selectedView: View? = null
    var selectedTextView: TextView? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemKreditSondirishScreenBinding.inflate(layoutInflater, parent, false)
        return AmountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AmountViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding

        // Only an explicit true counts as selected; a selected value of null or false gives false.
        fun isSelected(): Boolean {
            val selected = item.selected
            if (selected == true) {
                return true
            }
            return false
        }
        binding.textKreditSondirishIten.text = item.amount

        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the look of the row it showed before.
        if (isSelected()) {
            binding.consKreditSondirish.setBackgroundResource(R.drawable.button_bg)
            val colorValvoroTopText = ContextColorResources.getColor(
                context,
                R.color.white
            )
            binding.textKreditSondirishIten.setTextColor(colorValvoroTopText)
        } else {
            binding.consKreditSondirish.setBackgroundResource(R.drawable.payment_button_back)
            val colorValvoroTopText = ContextColorResources.getColor(
                context,
                R.color.text_color
            )
            binding.textKreditSondirishIten.setTextColor(colorValvoroTopText)
        }
        // A new listener is attached on each bind, so it always carries the item and position this
        // holder currently shows.
        binding.root.setOnClickListener(
            ItemClickListener(
                adapter = this,
                item = item,
                position = position,
                holder = holder,
                type = 2
            )
        )
    }

    inner class AmountViewHolder(val binding: ItemKreditSondirishScreenBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Interface listener for Adapter on Click
     */
    interface OnAmountClickListener {
        fun onAmountSelected(amount: Amount)
    }
}
