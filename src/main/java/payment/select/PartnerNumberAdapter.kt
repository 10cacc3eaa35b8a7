/*
 * Shows partner numbers in a list filled through submitList, and draws each row from its own
 * selected flag. The click listener is optional and is assigned after construction.
 * PaymentItemClickListener with type 1 calls that listener, highlights the tapped row, restores
 * the row stored in selectedView, and then stores the tapped row's card and text. Binding itself
 * never writes selectedView or selectedTextView.
 */
package payment.select

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemKreditSondirishScreenBinding
import uz.agrobank.mobile.newDataModel.payment.recentPaymentModel.PartnerNumber
import androidx.core.content.ContextCompat as ContextColorResources

class PartnerNumberAdapter(
) : RecyclerView.Adapter<PartnerNumberAdapter.PartnerNumberViewHolder>() {

    /**
     * The adapter owns this list, and submitList is the only place it is replaced.
     */
    val items: ArrayList<PartnerNumber> = ArrayList<PartnerNumber>()
    /**
     * This may stay null; the click handler then skips the callback, and a tap only changes the
     * row's look.
     */
    var listener: OnPartnerNumberClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PartnerNumberViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemKreditSondirishScreenBinding.inflate(layoutInflater, parent, false)
        return PartnerNumberViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newList: List<PartnerNumber>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    var selectedView: View? = null

    var selectedTextView: TextView? = null

    override fun onBindViewHolder(holder: PartnerNumberViewHolder, position: Int) {
        val item = items[position]

        val binding = holder.binding
        binding.textKreditSondirishIten.text = item.partnerNumber

        // Here the flag is used directly as a Boolean, while the other adapters compare their flag
        // with true.
        val selected = item.selected

        // Both branches set the background and the text colour, so a recycled row never keeps a
        // stale highlight.
        if (selected) {
            binding.consKreditSondirish.setBackgroundResource(R.drawable.button_bg)
            val colorValvoroTopText =
                ContextColorResources.getColor(binding.root.context, R.color.white)
            binding.textKreditSondirishIten.setTextColor(colorValvoroTopText)
        } else {
            binding.consKreditSondirish.setBackgroundResource(R.drawable.payment_button_back)
            val colorValvoroTopText = ContextColorResources.getColor(
                binding.root.context,
                R.color.text_color
            )
            binding.textKreditSondirishIten.setTextColor(colorValvoroTopText)
        }
        // The type code 1 sends the tap to the PartnerNumber branch of PaymentItemClickListener.
        binding.root.setOnClickListener(
            PaymentItemClickListener(
                adapter = this,
                item = item,
                type = 1,
                position = position,
                holder = holder
            )
        )
    }

    inner class PartnerNumberViewHolder(val binding: ItemKreditSondirishScreenBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnPartnerNumberClickListener {
        fun onPartnerNumberSelected(item: PartnerNumber, position: Int)
    }
}
