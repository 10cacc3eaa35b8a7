/*
 * Handles a click on a row of one of two selection lists, with [type] choosing the casts: 1 means
 * an OptionAdapter row, and any other value means an AmountAdapter row. Both branches follow the
 * same order: tell the adapter's listener, highlight the clicked row, reset the row chosen before,
 * then store this row in the adapter's selectedView and selectedTextView. That pair is shared by
 * every listener of the same adapter.
 */
package app.insurance

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import payment.select.AmountAdapter
import payment.select.OptionAdapter
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.payment.recentPaymentModel.Amount

/**
 * Click handler of the selection lists that name it; adapter, item and holder are cast by [type]:
 * 1 an option of OptionAdapter, 2 a recent sum of AmountAdapter. The adapter's listener is told
 * first, then the row takes the chosen look and the one chosen before gets the plain look back.
 */
class ItemClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val item: Any,
    private val position: Int,
    private val holder: RecyclerView.ViewHolder,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // If the adapter or holder does not match the type, the cast throws ClassCastException
            // when the row is clicked.
            1 -> {
                val myAdapter = adapter as OptionAdapter
                val binding = (holder as OptionAdapter.OptionViewHolder).binding
                myAdapter.listener.onOptionSelected(item as uz.agrobank.mobile.newDataModel.payment.paySelectNalog.Option, position)
                binding.container.setBackgroundResource(R.drawable.deposit_info_layout_back_click)
                binding.title.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                // On the first click selectedView is null, so nothing is reset. The identity check
                // keeps a repeat click on the chosen row from clearing its own highlight.
                if (myAdapter.selectedView != null && myAdapter.selectedView !== binding.container) {
                    // A previously chosen option row loses its background entirely, while an
                    // amount row gets payment_button_back.
                    myAdapter.selectedView?.background = null
                    myAdapter.selectedTextView?.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_color))
                }
                // Storing this row lets the next click reset it, so only one row looks chosen at a
                // time.
                myAdapter.selectedView = binding.container
                myAdapter.selectedTextView = binding.title
            }
            else -> {
                val myAdapter = adapter as AmountAdapter
                val binding = (holder as AmountAdapter.AmountViewHolder).binding
                myAdapter.listener.onAmountSelected(item as Amount)
                binding.consKreditSondirish.setBackgroundResource(R.drawable.button_bg)
                binding.textKreditSondirishIten.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                if (myAdapter.selectedView != null && myAdapter.selectedView !== binding.consKreditSondirish) {
                    myAdapter.selectedView?.setBackgroundResource(R.drawable.payment_button_back)
                    myAdapter.selectedTextView?.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_color))
                }
                myAdapter.selectedView = binding.consKreditSondirish
                myAdapter.selectedTextView = binding.textKreditSondirishIten
            }
        }
    }
}
