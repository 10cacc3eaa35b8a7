/*
 * Draws a payment form from a list of Field rows in a RecyclerView and collects the answers in one
 * shared JsonObject, values. Text-like fields get an edit row whose watchers feed applyValue:
 * mask, money formatting, amount and recent-number highlighting, regex and validation. SELECT and
 * COMBOBOX fields get a row that opens a bottom sheet of choices. Each change writes into values
 * and the field's valueLocal, then calls onValueChanged and onListUpdated on the listener.
 * updateSelection lets a choice copy its id into the prefix of the partner-number field and redraw
 * that row.
 */
package app.payment.form

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultStatus
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import com.santalu.maskedittext.MaskTextWatcher
import app.trace.LogUtil
import androidx.constraintlayout.widget.ConstraintLayout
import payment.select.AmountAdapter
import payment.select.FieldValueAdapter
import payment.select.PartnerNumberAdapter
import utils.AmountUtils
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemPaymentScreenBinding
import uz.agrobank.mobile.databinding.MainPaymentsBottomSheetBinding
import uz.agrobank.mobile.databinding.PaymentScreenItem1Binding
import uz.agrobank.mobile.newDataModel.payment.addMyHomeServiceResponse.PayData
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.Field
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.FieldValue
import uz.agrobank.mobile.newDataModel.payment.recentPaymentModel.Amount
import uz.agrobank.mobile.newDataModel.payment.recentPaymentModel.PartnerNumber
import uz.agrobank.mobile.ui.screen.payment.paymentInfo.PayScreen

/**
 * fields and the private list are the same object, so valueLocal and prefix writes made through
 * either are seen by the rows and by the select listener.
 */
@SuppressLint("NotifyDataSetChanged")
open class PaymentFieldAdapter(
    @JvmField val viewType: Int,
    private val payData: PayData?,
    private val context: Context,
    var recentList: ArrayList<PartnerNumber>,
    private var selectedPosition: Int,
    private val list: ArrayList<Field>,
    val summaChecker: String,
    val maxAmount: Long,
    val minAmount: Long,
    listener: PayScreen.PaymentFieldListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val actionListener: FieldListener = listener

    /**
     * Keyed by field.name; each change overwrites one key, and the same object is passed to
     * onValueChanged every time.
     */
    @JvmField val values: JsonObject = JsonObject()
    /** The form's fields (the list the rows show), as the select listener reads them. */
    @JvmField val fields: ArrayList<Field> = list
    /**
     * Backing list for the recent-amount chips; it is cleared on each MONEY bind and read by
     * AmountFilterWatcher.
     */
    val amounts = ArrayList<Amount>()
    val recentNumbersAdapter = PartnerNumberAdapter()
    /**
     * One instance of each of these watchers is shared by every row it is added to.
     */
    private val numberWatcher = RecentNumberFilterWatcher(this)
    private val amountWatcher = AmountFilterWatcher(this)
    /**
     * Reassigned on every MONEY bind, so the amount watcher redraws the chip adapter of the most
     * recently bound money row.
     */
    lateinit var recentSummaAdapter: AmountAdapter

    inner class EditFieldViewHolder(val itemPaymentScreenBinding: ItemPaymentScreenBinding) : RecyclerView.ViewHolder(itemPaymentScreenBinding.root) {
        /**
         * Remembers the FieldValidationWatcher added at the last bind, so the next bind can remove
         * it before adding a new one.
         */
        var validationWatcher: android.text.TextWatcher? = null
    }
    inner class SelectFieldViewHolder(val binding: PaymentScreenItem1Binding) : RecyclerView.ViewHolder(binding.root)

    interface FieldListener {
        fun onValueChanged(position: Int, values: JsonObject, value: String, field: Field, close: Boolean)
        fun onListUpdated(field: Field, fields: ArrayList<Field>)
        fun onFieldFocused(field: Field, editText: TextInputEditText)
        fun onFieldCleared(field: Field, editText: TextInputEditText)
        fun onFieldClick(field: Field, editText: TextInputEditText)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // SELECT and COMBOBOX map to type 1, the choice row; every other fieldType, null included,
        // maps to 0, the edit row.
        return if (list[position].fieldType == "SELECT" || list[position].fieldType == "COMBOBOX") 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return EditFieldViewHolder(ItemPaymentScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return SelectFieldViewHolder(PaymentScreenItem1Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EditFieldViewHolder -> {
                val field = list[position]
                val binding = holder.itemPaymentScreenBinding
                // Removing the old validation watcher first keeps the setText calls below from
                // validating with an earlier field and position.
                holder.validationWatcher?.let { binding.personalNumberEdit.removeTextChangedListener(it) }

                // With saved pay data the box is prefilled from the entry named like the field; a
                // missing entry gives null, which empties the box.
                payData?.let {
                    binding.personalNumberEdit.setText(
                        payData.fields?.get(field.name)?.asString
                    )
                }

                // Hidden rows are collapsed and other rows are made visible again, so a recycled
                // holder does not keep GONE from an earlier bind.
                if (field.hidden == true) {
                    binding.root.visibility = View.GONE
                } else {
                    binding.root.visibility = View.VISIBLE
                }

                // The prefix is set only when it differs from the empty string; updateSelection
                // writes the chosen id here before redrawing.
                if (field.prefix != "") {
                    binding.inputLayout.setPrefixTextAppearance(R.style.prefix2)
                    binding.inputLayout.prefixText = field.prefix
                }
                // one mask watcher per box: the one of an earlier bind goes, else it formats this one's text again
                (binding.personalNumberEdit.getTag(R.id.mask_watcher) as? android.text.TextWatcher)
                    ?.let { binding.personalNumberEdit.removeTextChangedListener(it) }
                binding.personalNumberEdit.setTag(R.id.mask_watcher, null)
                // The mask watcher is added before the prefills below, so their text is formatted
                // by it.
                if (field.mask != "") {
                    val maskedTextWatcher = MaskTextWatcher(
                        binding.personalNumberEdit,
                        field.mask ?: ""
                    )
                    binding.personalNumberEdit.addTextChangedListener(maskedTextWatcher)
                    binding.personalNumberEdit.setTag(R.id.mask_watcher, maskedTextWatcher)
                }
                // valueLocal is applied before value, so when both are non-empty the value from
                // the field wins in the box and in values.
                if (field.valueLocal != "") {
                    binding.personalNumberEdit.setText(field.valueLocal)
                    // applyValue marks the prefill as valid without the checks of
                    // FieldValidationWatcher, which is not attached yet.
                    applyValue(field.valueLocal!!, field, position, true)
                }
                if (field.disabled == true) {
                    binding.personalNumberEdit.isEnabled = false
                }
                if (field.value != "") {
                    binding.personalNumberEdit.setText(field.value)
                    applyValue(field.value!!, field, position, true)
                }
                binding.inputLayout.hint = field.title

                // Only these field types change inputType; any other keeps the current one.
                when (field.fieldType) {
                    "PHONE" -> {
                        binding.personalNumberEdit.inputType = InputType.TYPE_CLASS_PHONE
                    }

                    "STRING" -> {
                        binding.personalNumberEdit.inputType = InputType.TYPE_CLASS_TEXT
                    }

                    "NUMBER" -> {
                        binding.personalNumberEdit.inputType = InputType.TYPE_CLASS_NUMBER
                    }

                    "MONEY" -> {
                        binding.personalNumberEdit.inputType = InputType.TYPE_CLASS_NUMBER
                        // AmountUtils serves both as a formatting watcher and as the key listener
                        // for money input.
                        binding.personalNumberEdit.addTextChangedListener(AmountUtils)
                        binding.personalNumberEdit.keyListener = AmountUtils.amountKeyListener
                        amounts.clear()
                        // A new chip adapter is built on the cleared amounts list and becomes the
                        // recentSummaAdapter that AmountFilterWatcher updates.
                        recentSummaAdapter =
                            AmountAdapter(context, amounts, AmountClickListener(holder))
                        binding.recentPayments.adapter = recentSummaAdapter
                        val amountList = ArrayList<Amount>()
                        for (amount in amounts) {
                            amount.selected = amount.amount == AmountUtils.FieldErrorStyler.toPlainNumber(binding.personalNumberEdit.text.toString())
                            amountList.add(amount)
                        }
                        recentSummaAdapter.items = amountList
                        recentSummaAdapter.notifyDataSetChanged()
                        // The amount watcher is added after recentSummaAdapter is assigned, so its
                        // first call finds it set.
                        binding.personalNumberEdit.addTextChangedListener(amountWatcher)
                    }
                    "REGEXBOX" -> {
                        // RegexTextWatcher is given fieldControl, or an empty string when that is
                        // null.
                        binding.personalNumberEdit.addTextChangedListener(RegexTextWatcher(field.fieldControl ?: ""))
                    }
                }

                // Any action containing CONTACT shows the contact button, while SCAN and BARCODE
                // must match exactly; only the first match shows a button.
                val isPhoneContact = field.action?.contains("CONTACT") == true
                if (isPhoneContact) {
                    UiUtils.showView(binding.payentScreenContactButton)
                } else if (field.action == "SCAN") {
                    UiUtils.showView(binding.paymentScan)
                } else if (field.action == "BARCODE") {
                    UiUtils.showView(binding.barcodeScan)
                }
                // For the partner-number field the recent numbers replace the chips in
                // recentPayments, and typing highlights the matching number through numberWatcher.
                if (field.partnerNumber == true) {
                    recentNumbersAdapter.submitList(recentList)
                    recentNumbersAdapter.listener = RecentNumberClickListener(holder, this)
                    binding.recentPayments.adapter = recentNumbersAdapter
                    binding.personalNumberEdit.addTextChangedListener(numberWatcher)
                }

                // Both the contact and barcode buttons call onFieldCleared with this field and its
                // box.
                binding.payentScreenContactButton.setOnClickListener {
                    actionListener.onFieldCleared(field, binding.personalNumberEdit)
                }
                binding.barcodeScan.setOnClickListener {
                    actionListener.onFieldCleared(field, binding.personalNumberEdit)
                }

                // The single length filter of fieldSize replaces all existing filters; fieldSize
                // must be set for edit rows, since the !! throws otherwise.
                val filterArray = arrayOfNulls<InputFilter.LengthFilter>(1)
                filterArray[0] = InputFilter.LengthFilter(field.fieldSize!!)
                binding.personalNumberEdit.filters = filterArray
                // An empty box is reported as an empty value with status false, so the listener
                // starts with this field not accepted.
                if (binding.personalNumberEdit.text.toString() == "") {
                    applyValue("", field, position, false)
                }

                // Added after every programmatic setText, so prefills are not validated; it is
                // kept on the holder for removal at the next bind.
                val validationWatcher = FieldValidationWatcher(this, field, position, holder)
                binding.personalNumberEdit.addTextChangedListener(validationWatcher)
                holder.validationWatcher = validationWatcher
                binding.personalNumberEdit.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        holder.itemPaymentScreenBinding.contentLayout.setBackgroundResource(R.drawable.back_enter_number_focused)
                    } else {
                        holder.itemPaymentScreenBinding.contentLayout.setBackgroundResource(R.drawable.back_enter_number)
                    }
                }
            }
            else -> {
                val field = list[position]
                val binding = (holder as SelectFieldViewHolder).binding
                binding.hintUpper.text = field.title
                if (field.hidden == true) {
                    binding.root.visibility = View.GONE
                }
                // A fresh dialog and sheet view are made on every bind, and the row click shows
                // this bind's dialog.
                val dialog = BottomSheetDialog(
                    context,
                    R.style.App
                )
                val sheetBinding = MainPaymentsBottomSheetBinding.inflate(LayoutInflater.from(context))
                // Null choices are dropped; fieldValues must be non-null for choice rows, since
                // the !! throws otherwise.
                val citiList: ArrayList<FieldValue> =
                    ArrayList(field.fieldValues!!.filterNotNull())
                UiUtils.logDebug("citilistsize", "${citiList.size}")
                sheetBinding.titleText.text = field.title
                val onFieldValueListener =
                    object : FieldValueAdapter.OnFieldValueClickListener {
                        override fun onFieldValueSelected(
                            fieldValue: FieldValue,
                            index: Int,
                            view: ConstraintLayout
                        ) {
                            var deyns = ResultStatus.range(7)
                            var service = 0
                            // The service code is the first entry of ResultStatus.range(7) that
                            // maps to this adapter's viewType; 0 stays when none match.
                            for (a in deyns.indices) { if (LogUtil.codeOf(deyns.get(a)) == viewType) { service = deyns.get(a); break } }
                            if (service == 2) {
                                updateSelection(citiList[index].id ?: 0)
                            }
                            holder.binding.name.text = citiList[index].title
                            if (citiList.isNotEmpty()) {
                                values.addProperty(field.name.toString(), citiList[index].id)
                                actionListener.onValueChanged(
                                    position,
                                    values,
                                    "",
                                    field,
                                    true
                                )
                            } else {
                                values.addProperty(field.name.toString(), "")
                                actionListener.onValueChanged(
                                    position,
                                    values,
                                    "",
                                    field,
                                    false
                                )
                            }
                            list[position].valueLocal = citiList[index]
                                .id.toString()
                            actionListener.onListUpdated(field, list)
                            dialog.dismiss()
                        }
                    }

                // Picks in the sheet are handled by FieldValueSelectListener, which gets this
                // adapter, the holder, the field, the choices, the row and the dialog.
                val fieldValueAdapter =
                    FieldValueAdapter(
                        "",
                        citiList,
                        FieldValueSelectListener(this, holder, field, citiList, position, dialog)
                    )
                sheetBinding.recyclerView.adapter = fieldValueAdapter
                // With choices present, a default is picked and reported at once with status true;
                // with none, the row reports status false.
                if (citiList.isNotEmpty()) {
                    var myCityPosition = 0
                    try {
                        // A saved value is read as an id and mapped to its index, for example ids
                        // 5, 8, 12 with saved 8 give index 1. An unknown id gives -1, which is
                        // raised to 0, and a non-numeric value lands in the catch and keeps 0.
                        if (payData?.fields?.get(field.name)?.asString?.isNotEmpty() == true) {
                            myCityPosition = (payData?.fields?.get(field.name)?.asInt ?: 0).let {
                                citiList.indexOfFirst { value -> value.id == it }.coerceAtLeast(0)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // An empty valueLocal keeps the pay-data index. Otherwise valueLocal is read
                    // as an index, so "2" clears all marks and selects the third choice.
                    if (field.valueLocal == "") {
                        citiList[myCityPosition].selected = true
                    } else {
                        for (i in citiList) {
                            i.selected = false
                        }
                        citiList[field.valueLocal!!.toInt()].selected = true
                        myCityPosition = field.valueLocal!!.toInt()
                    }

                    // This is the same lookup as in the pick handler; only a result of 2 copies
                    // the default choice's id into the partner-number prefix.
                    val deyns = ResultStatus.range(7)
                    var service = 0
                    for (a in deyns.indices) {
                        if (LogUtil.codeOf(deyns.get(a)) == viewType) {
                            service = deyns.get(a)
                            break
                        }
                    }
                    if (service == 2) {
                        updateSelection(citiList[myCityPosition].id ?: 0)
                    }

                    binding.name.text = citiList[myCityPosition].title
                    // The default's id goes into values, and its index goes into valueLocal, so
                    // the next bind selects the same entry again.
                    values.addProperty(field.name.toString(), citiList[myCityPosition].id)
                    actionListener.onValueChanged(position, values, "", field, true)
                    list[position].valueLocal = myCityPosition.toString()
                    actionListener.onListUpdated(field, list)
                } else {
                    actionListener.onValueChanged(position, values, "", field, false)
                }

                binding.root.setOnClickListener {
                    // The same sheet view is set as content on each click before the dialog is
                    // shown.
                    dialog.setContentView(sheetBinding.root)
                    dialog.show()
                }
            }
        }
    }

    /**
     * Writes selectedId as the prefix of the first field with partnerNumber true and redraws that
     * row so the prefix appears. An id of 0 does nothing, and when no field matches, row 0 is
     * redrawn.
     */
    private fun updateSelection(selectedId: Int) {
        if (selectedId != 0) {
            try {
                var pos = 0
                for (i in list.indices) {
                    if (list[i].partnerNumber == true) {
                        list[i].prefix = selectedId.toString()
                        pos = i
                        break
                    }
                }
                notifyItemChanged(pos)
                notifyItemChanged(pos, list.size)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Records one field's answer. For required, MONEY or PHONE fields, spaces and commas are
     * stripped and the ends trimmed, so "1 000,50" is stored as "100050". Other fields are stored
     * as typed. The raw text, not the cleaned one, goes to the listener and into valueLocal.
     */
    fun applyValue(charSequence: String, field: Field, position: Int, status: Boolean) {
        var value = ""
        if (field.required == true || field.fieldType == "MONEY" || field.fieldType == "PHONE") {
            value = charSequence.replace(" ", "").replace(",", "").trim { it <= ' ' }
        } else {
            value = charSequence
        }

        values.apply {
            addProperty(
                field.name.toString(),
                value
            )
            // The entry written just above is overwritten for hidden fields, so they are sent as
            // "0" whatever the text.
            if (field.hidden == true) {
                addProperty(field.name.toString(), "0")
            }
        }
        UiUtils.logDebug("listenrga ma'lumot", values.toString())
        actionListener.onValueChanged(position, values, charSequence, field, status)
        // valueLocal is set before onListUpdated, so the listener gets the list with this value,
        // and the next bind refills the box from it.
        list[position].valueLocal = charSequence
        actionListener.onListUpdated(field, list)
    }

    companion object {
        /** A pick of select status 2 pushes the value's id into the partner-number field (FieldValueSelectListener). */
        @JvmStatic
        fun applySelectedId(owner: PaymentFieldAdapter, selectedId: Int) = owner.updateSelection(selectedId)
    }
}
