/*
 * Renders a list of Field items as editable input rows and writes what the user types back into
 * those same Field objects. bind first copies values from fieldsData into fields it recognises by
 * name, then sets the input type, length filters, masks and any picker dialog for the field's
 * type. It attaches a per-holder TextWatcher that stores each edit in fieldList and mirrors the
 * "amount" field into amountState. Error styling is applied only while validationEnabled is true,
 * and onBindViewHolder clears that flag once the last position binds, so a caller sets it and
 * rebinds the list to show errors for one pass.
 */
package app.insurance

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.santalu.maskedittext.MaskTextWatcher
import java.util.regex.Pattern
import utils.AmountUtils
import kotlinx.coroutines.flow.MutableStateFlow
import ov.ClickUtils
import utils.FieldFocusListener
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemInsuranceDetailBinding
import uz.agrobank.mobile.newDataModel.eService.myGov.newModel.Field
import uz.agrobank.mobile.newDataModel.oneTimePay.repeat.Fields
import uz.agrobank.mobile.newDataModel.oneTimePay.ui.FieldValues
import uz.agrobank.mobile.newDataModel.oneTimePay.ui.Info
import uz.agrobank.mobile.newDataModel.ui.showcase.FieldTypeEnum

class InsuranceFieldAdapter(private val fragmentManager: FragmentManager) : RecyclerView.Adapter<InsuranceFieldAdapter.FieldViewHolder>() {

    /**
     * Holds the live form state: the watcher and both pickers write into these objects, so callers
     * read entered values from here.
     */
    val fieldList = ArrayList<Field>()
    private var fieldValues: List<FieldValues> = emptyList()
    /**
     * Options for SELECT fields; a field's selectedId indexes this list both when text is restored
     * in bind and when the dialog reports a position.
     */
    val infoList: ArrayList<Info> = ArrayList()

    /**
     * When non-null, every bind overwrites the value of fields named accountNumber, accountName,
     * inn, mfo and details with the matching property; amount is left as typed.
     */
    var fieldsData: Fields? = null

    /**
     * Starts empty and receives the raw text of the field named "amount" after each edit made
     * while the watcher is attached.
     */
    val amountState = MutableStateFlow("")

    var validationEnabled = false

    inner class FieldViewHolder(private val binding: ItemInsuranceDetailBinding, private val fragmentManager: FragmentManager) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set to -1 until the first bind; the watcher ignores edits whenever this falls outside
         * fieldList.
         */
        var bindPosition: Int = -1
        private var maskWatcher: MaskTextWatcher? = null

        /**
         * Created once per holder and reused across binds, so bind detaches it before changing the
         * text and reattaches it at the end, keeping it from being attached twice.
         */
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                if (bindPosition < 0 || bindPosition >= fieldList.size) return
                val field = fieldList[bindPosition]
                if (field.name == "amount") {
                    amountState.value = editable.toString()
                }
                // Stores the displayed text, so any characters inserted by a mask or amount
                // formatter are part of the saved value.
                fieldList[bindPosition].value = editable.toString()
            }
        }

        fun bind(field: Field, position: Int) = with(binding) {
            val watcher: TextWatcher = this@FieldViewHolder.textWatcher
            this@FieldViewHolder.bindPosition = position

            insuranceInputLayout.hint = field.placeholder

            if (fieldsData != null)
                when (field.name) {
                    "accountNumber" -> field.value = fieldsData?.accountNumber

                    "accountName" -> field.value = fieldsData?.accountName

                    "inn" -> field.value = fieldsData?.inn

                    "amount" -> {}

                    "mfo" -> field.value = fieldsData?.mfo

                    "details" -> field.value = fieldsData?.details
                }

            try {
                insuranceInputEdt.removeTextChangedListener(watcher)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // fieldSize becomes the maximum length, e.g. a fieldSize of 9 gives LengthFilter(9); a
            // null size sets an empty filter array, so a recycled row drops the previous field's
            // limit.
            field.fieldSize?.let {
                if (field.upperCase == true) {
                    //textCap
                    insuranceInputEdt.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

                    insuranceInputEdt.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(it.toInt()), InputFilter.AllCaps())
                } else {
                    insuranceInputEdt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it.toInt()))
                }
            } ?: run { insuranceInputEdt.filters = arrayOf<InputFilter>() }

            // For NUMBER, STRING and REGEX this replaces any input type set by the upperCase
            // branch above.
            if (FieldTypeEnum.fromValue(field.fieldType) == FieldTypeEnum.NUMBER) {
                imageclickUptScreen.visibility = View.GONE
                insuranceInputEdt.inputType = InputType.TYPE_CLASS_NUMBER
            } else if (FieldTypeEnum.fromValue(field.fieldType) == FieldTypeEnum.STRING || FieldTypeEnum.fromValue(field.fieldType) == FieldTypeEnum.REGEX) {
                imageclickUptScreen.visibility = View.GONE
                insuranceInputEdt.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }

            if (FieldTypeEnum.fromValue(field.fieldType) == FieldTypeEnum.SELECT) {
                imageclickUptScreen.visibility = View.VISIBLE
            }

            // The previous field's mask watcher is detached before setText, so the new text is not
            // reformatted with a mask meant for another field.
            maskWatcher?.let { insuranceInputEdt.removeTextChangedListener(it) }
            maskWatcher = null

            // SELECT rows show the value of infoList at selectedId, or an empty string when
            // selectedId is negative or past the end; other rows show the stored value, or empty
            // when it is null or blank.
            insuranceInputEdt.setText(
                if (FieldTypeEnum.fromValue(field.fieldType) == FieldTypeEnum.SELECT) {
                    if (field.selectedId >= 0) infoList.getOrNull(
                        field.selectedId
                    )?.value ?: "" else ""
                } else field.value?.takeUnless(String::isBlank) ?: ""
            )

            // A mask is attached only when it is non-blank and the type is neither DATE nor
            // BIRTHDAY, and only after setText, so the restored text is not passed through it.
            field.mask?.takeIf(String::isNotBlank)?.takeIf {
                FieldTypeEnum.fromValue(field.fieldType) != FieldTypeEnum.DATE &&
                    FieldTypeEnum.fromValue(field.fieldType) != FieldTypeEnum.BIRTHDAY
            }?.let { mask ->
                maskWatcher = MaskTextWatcher(insuranceInputEdt, mask).also { insuranceInputEdt.addTextChangedListener(it) }
            }

            field.mask?.takeIf(String::isNotBlank)?.takeIf {
                FieldTypeEnum.fromValue(field.fieldType) != FieldTypeEnum.DATE &&
                    FieldTypeEnum.fromValue(field.fieldType) != FieldTypeEnum.BIRTHDAY
            }?.let { mask ->
                if (maskWatcher == null) {
                    maskWatcher = MaskTextWatcher(insuranceInputEdt, mask).apply {
                        insuranceInputEdt.addTextChangedListener(this)
                    }
                }
            }

            // AmountUtils itself serves as the watcher; other rows remove it so a recycled amount
            // row does not keep formatting a different field.
            if (FieldTypeEnum.fromValue(field.fieldType) == FieldTypeEnum.NUMBER && field.name == "amount") {
                insuranceInputEdt.addTextChangedListener(AmountUtils)
                insuranceInputEdt.keyListener = AmountUtils.amountKeyListener
            } else insuranceInputEdt.removeTextChangedListener(AmountUtils)

            // DATE and SELECT rows disable typing and show a clickable overlay that opens a
            // dialog; the dialog's result goes into both the edit text and field.value.
            if (FieldTypeEnum.fromValue(field.fieldType) == FieldTypeEnum.DATE || FieldTypeEnum.fromValue(field.fieldType) == FieldTypeEnum.SELECT) {
                if (FieldTypeEnum.fromValue(field.fieldType) == FieldTypeEnum.DATE) {
                    try {
                        binding.clickableView.visibility = View.VISIBLE
                        insuranceInputEdt.isEnabled = false
                        imageclickUptScreen.visibility = View.VISIBLE
                        ClickUtils.setOnSingleClickListener(binding.clickableView, 500) {

                            MonthPickerFragment.newInstance { date ->
                                insuranceInputEdt.setText(date)
                                field.value = date
                            }.show(fragmentManager, "MonthPickerFragment")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (FieldTypeEnum.fromValue(field.fieldType) == FieldTypeEnum.SELECT) {
                    imageclickUptScreen.visibility = View.VISIBLE
                    insuranceInputEdt.isEnabled = false
                    clickableView.visibility = View.VISIBLE

                    ClickUtils.setOnSingleClickListener(binding.clickableView, 500) {
                        SpinnerDialogFragment.newInstance(infoList, true) { selectedItem, selectedPosition ->
                            insuranceInputEdt.setText(selectedItem.key)
                            field.value = selectedItem.key
                            field.selectedId = selectedPosition
                        }.show(fragmentManager, "SpinnerDialogFragment")
                    }
                }
            } else {
                // Re-enables typing and hides the overlay and icon, undoing the state a recycled
                // DATE or SELECT row may have left.
                binding.clickableView.visibility = View.GONE
                insuranceInputEdt.isEnabled = true
                imageclickUptScreen.visibility = View.GONE
            }

            // Validation reads the text just placed by setText, so it reflects the stored value
            // rather than any later typing.
            if (validationEnabled) {
                if (field.required == true) {
                    // REGEX is checked only when the text is non-empty and must match the whole
                    // string, e.g. [0-9]{3} accepts 123 but rejects 1234; an invalid pattern
                    // throws and is caught here.
                    if (FieldTypeEnum.fromValue(field.fieldType) == FieldTypeEnum.REGEX && !field.fieldControl.isNullOrBlank()) {
                        try {
                            if (insuranceInputEdt.text.toString().length > 0) {
                                val pattern = field.fieldControl.let { it!!.substring(0, it.length) }

                                if (insuranceInputEdt.text.toString().length > 0 && Pattern.matches(
                                        pattern,
                                        insuranceInputEdt.text.toString()
                                    )
                                ) {
                                    hideFieldError()
                                } else {
                                    showFieldError()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    if (FieldTypeEnum.fromValue(field.fieldType) == FieldTypeEnum.NUMBER) {
                        // A null minLength defaults to 2 for NUMBER, so "5" shows an error and
                        // "50" passes; for STRING it defaults to 0, which never fails.
                        if (insuranceInputEdt.text.toString().length < (field.minLength ?: 2)) {
                            showFieldError()
                        } else {
                            hideFieldError()
                        }
                    }

                    if (FieldTypeEnum.fromValue(field.fieldType) == FieldTypeEnum.DATE) {
                        if (insuranceInputEdt.text.toString().length == 0) {
                            showFieldError()
                        } else {
                            hideFieldError()
                        }
                    }

                    if (FieldTypeEnum.fromValue(field.fieldType) == FieldTypeEnum.STRING) {
                        if (insuranceInputEdt.text.toString().length < (field.minLength ?: 0)) {
                            showFieldError()
                        } else {
                            hideFieldError()
                        }
                    }

                    if (FieldTypeEnum.fromValue(field.fieldType) == FieldTypeEnum.SELECT) {
                        // SELECT is judged by selectedId, not by the visible text.
                        if (field.selectedId < 0) {
                            showFieldError()
                        } else {
                            hideFieldError()
                        }
                    }
                } else {
                    hideFieldError()
                }
            }

            // A new focus listener is created on each bind, replacing the one from the holder's
            // previous field.
            insuranceInputEdt.onFocusChangeListener = FieldFocusListener(insuranceInputEdt, insuranceInputLayout)


            // Attached last so that none of the programmatic text changes above write back into
            // fieldList or amountState.
            try {
                insuranceInputEdt.addTextChangedListener(watcher)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Places the cursor after the last character of the restored text.
            Selection.setSelection(insuranceInputEdt.text, insuranceInputEdt.text?.length ?: 0)
        }

        fun showFieldError() {
            // All field types share one error message resource.
            binding.insuranceInputLayout.error = binding.root.context.getString(R.string.name_select_error)
            binding.insuranceInputEdt.setBackgroundResource(R.drawable.back_enter_number_error)
        }

        fun hideFieldError() {
            binding.insuranceInputLayout.error = ""
            binding.insuranceInputEdt.setBackgroundResource(R.drawable.back_enter_number)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FieldViewHolder(ItemInsuranceDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false), fragmentManager)


    override fun getItemCount() = fieldList.count()

    /**
     * The position passed to bind becomes bindPosition, which the watcher uses to find the Field
     * to update.
     */
    override fun onBindViewHolder(holder: FieldViewHolder, position: Int) {
        val item = fieldList[position]
        holder.bind(item, position)

        // Clearing the flag here ends the validation pass, so rows bound later, for example while
        // scrolling, are not validated until the caller sets the flag again.
        if (position == fieldList.lastIndex) {
            validationEnabled = false
        }
    }
}
