/*
 * Handles a tap on a row of one of several lists and picks the list by the type code given at
 * construction: 1 for PartnerNumberAdapter, 0 for FieldValueAdapter, 2 for ServiceAdapter, and any
 * other value for PaymentFieldAdapter. In the first three branches it calls that adapter's
 * listener, paints the tapped row as selected, resets the row stored in the adapter's selectedView
 * and selectedTextView, and stores the tapped row there instead. The adapter, item and holder
 * arrive as loose types and are cast in each branch, so the type code must match the objects
 * passed in. The last branch only hands the field and its edit text to the adapter's action
 * listener.
 */
package payment.select

import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.payment.form.PaymentFieldAdapter
import com.google.android.material.textfield.TextInputEditText
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.Field
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.FieldValue
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.Service
import uz.agrobank.mobile.newDataModel.payment.recentPaymentModel.PartnerNumber
import androidx.core.content.ContextCompat as ContextColorResources

/**
 * Each instance belongs to one row at one bind; position is the position at bind time and is not
 * looked up again when clicked.
 */
class PaymentItemClickListener(

    private val adapter: RecyclerView.Adapter<*>,
    private val item: Any,
    private val position: Int,
    private val holder: RecyclerView.ViewHolder,
    private val type: Int
) : View.OnClickListener {

    /**
     * If the type code does not match the adapter, item or holder, the as casts throw
     * ClassCastException.
     */
    override fun onClick(v: View?) {
        // type tells which adapter the clicked item belongs to
        when (type) {
            1 -> {
                val myAdapter = adapter as PartnerNumberAdapter
                val partnerNumber = item as PartnerNumber
                val myHolder = holder as PartnerNumberAdapter.PartnerNumberViewHolder
                // The callback runs before any repainting, so the listener still sees the
                // adapter's selection fields pointing at the previous row.
                myAdapter.listener?.onPartnerNumberSelected(partnerNumber, position)
                val binding = myHolder.binding
                val consKreditSondirish = binding.consKreditSondirish
                consKreditSondirish.setBackgroundResource(R.drawable.button_bg)
                val mContext = binding.root.context
                val white = ContextColorResources.getColor(mContext, R.color.white)
                val textKreditSondirish = binding.textKreditSondirishIten
                textKreditSondirish.setTextColor(white)
                // Compares the stored view against this row's binding.rootCard; the old row is
                // only restored when these are different views.
                if (myAdapter.selectedView != null && myAdapter.selectedView !== binding.rootCard) {
                    // The previous row's layout is found by id inside the stored card, because
                    // selectedView holds the card rather than the ConstraintLayout itself.
                    myAdapter.selectedView?.findViewById<ConstraintLayout>(R.id.cons_kredit_sondirish)?.setBackgroundResource(
                        R.drawable.payment_button_back
                    )
                    myAdapter.selectedTextView?.setTextColor(ContextColorResources.getColor(mContext, R.color.text_color))
                }
                // The card is stored rather than the inner layout, which is why the lookup above
                // searches inside it.
                myAdapter.selectedView = binding.rootCard
                myAdapter.selectedTextView = textKreditSondirish
            }
            0 -> {
                val myAdapter = adapter as FieldValueAdapter
                val fieldValue = item as FieldValue
                val myHolder = holder as FieldValueAdapter.FieldValueViewHolder
                val binding = myHolder.binding
                val container = binding.container
                // This listener also receives the container view, and that same container is
                // painted right after the call returns.
                myAdapter.listener.onFieldValueSelected(fieldValue, position, container)
                container.setBackgroundResource(R.drawable.deposit_info_layout_back_click)
                val mContext = binding.root.context
                val colorValvoroTopText =
                    ContextColorResources.getColor(mContext, R.color.color_valvoro_top_text)
                val text = binding.title
                text.setTextColor(colorValvoroTopText)
                // Tapping the row that is already selected skips the reset, so its highlight
                // stays; tapping row 3 twice, for example, only repaints row 3.
                if (myAdapter.selectedView != null && myAdapter.selectedView !== container) {
                    // The old row's background is set to null here, not to the holder's inflated
                    // background that binding uses.
                    myAdapter.selectedView?.setBackground(null)
                    // In the "My_Group" list titles keep the highlight colour, matching what
                    // onBindViewHolder sets for that type.
                    if (myAdapter.type != "My_Group") {
                        myAdapter.selectedTextView?.setTextColor(ContextColorResources.getColor(mContext, R.color.text_color))
                    }
                }
                myAdapter.selectedView = container
                myAdapter.selectedTextView = text
            }
            2 -> {
                val myAdapter = adapter as ServiceAdapter
                val obj = item as Service
                val myHolder = holder as ServiceAdapter.ServiceViewHolder
                // This branch follows the FieldValue steps, but without the "My_Group" exception
                // for the text colour.
                myAdapter.listener.onServiceSelected(obj, position)
                val binding = myHolder.binding
                val container = binding.container
                container.setBackgroundResource(R.drawable.deposit_info_layout_back_click)
                val mContext = binding.root.context
                val colorValvoroTopText =
                    ContextColorResources.getColor(mContext, R.color.color_valvoro_top_text)
                val text = binding.title
                text.setTextColor(colorValvoroTopText)
                if (myAdapter.selectedView != null && myAdapter.selectedView !== container) {
                    myAdapter.selectedView?.setBackground(null)
                    myAdapter.selectedTextView?.setTextColor(ContextColorResources.getColor(mContext, R.color.text_color))
                }
                myAdapter.selectedView = container
                myAdapter.selectedTextView = text
            }
            else -> {
                val myAdapter = adapter as PaymentFieldAdapter
                val field = item as Field
                // This local holder shadows the constructor parameter and is cast to the
                // edit-field holder whose personalNumberEdit is handed on.
                val holder = holder as PaymentFieldAdapter.EditFieldViewHolder
                val editText: TextInputEditText = holder.itemPaymentScreenBinding.personalNumberEdit
                // This branch does no highlight bookkeeping.
                myAdapter.actionListener.onFieldClick(field, editText)
            }
        }
    }
}
