/*
 * Lists Service items by title and treats a service as selected when its selectedPosition flag is
 * true. A selected row gets the click background and the highlight colour and is recorded in
 * selectedView and selectedTextView. PaymentItemClickListener with type 2 later clears and
 * replaces those fields on a tap. Each bind also writes the flag to the debug log.
 */
package payment.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemPaymentSelectRvBinding
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.Service
import androidx.core.content.ContextCompat as ContextColorResources

/**
 * services is read by index on every bind, and the adapter never changes it.
 */
class ServiceAdapter(
    val services: ArrayList<Service>,
    val listener: ServiceAdapter.OnServiceClickListener
) : RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder>() {
    /**
     * Setting for selected items
     */
    var selectedView: View? = null
    var selectedTextView: TextView? = null

    override fun getItemCount(): Int = services.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemPaymentSelectRvBinding.inflate(layoutInflater, parent, false)
        return ServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val service = services[position]
        // Writes the raw flag under the tag ServiceAdapter on every bind.
        android.util.Log.d("ServiceAdapter", "info_select_" + service.selectedPosition)

        // Only an explicit true selects the row; false or null does not.
        fun isSelected(): Boolean {
            val selectedPosition = service.selectedPosition
            if (selectedPosition == true) {
                return true
            }
            return false
        }
        val binding = holder.binding

        // Unselected rows are reset to the layout's default background and title colour, so a
        // recycled holder does not keep the highlighting.
        if (isSelected()) {
            binding.container.setBackgroundResource(R.drawable.deposit_info_layout_back_click)
            val colorValvoroTopText =
                ContextColorResources.getColor(binding.root.context, R.color.color_valvoro_top_text)
            binding.title.setTextColor(colorValvoroTopText)
            // These are set only for selected rows, so they end on the last selected service
            // bound; if no service is flagged they keep their earlier value or stay null.
            selectedView = binding.container
            selectedTextView = binding.title
        } else {
            binding.container.background = holder.defaultBackground
            binding.title.setTextColor(holder.defaultTitleColors)
        }
        binding.title.text = service.title

        // The type code 2 routes the tap to the Service branch, which casts the adapter back to
        // ServiceAdapter.
        binding.root.setOnClickListener(
            PaymentItemClickListener(
                adapter = this,
                item = service,
                position = position,
                holder = holder,
                type = 2
            )
        )
    }

    inner class ServiceViewHolder(val binding: ItemPaymentSelectRvBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These are captured when the holder is created, before any bind alters the views, so
         * unselected rows can return to the inflated look.
         */
        val defaultBackground = binding.container.background
        val defaultTitleColors = binding.title.textColors
    }

    /**
     * Interface listener for Adapter on Click
     */
    interface OnServiceClickListener {
        fun onServiceSelected(service: Service, position: Int)
    }
}
