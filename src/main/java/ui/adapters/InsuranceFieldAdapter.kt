/*
 * Renders a dynamic insurance form in which each Field becomes a text input. Its fieldType sets
 * the length limit, capitalisation, mask, input type and click behaviour. A TextWatcher on each
 * holder writes typed text back into the bound Field's value, so the fields list is also the form
 * state. SELECT rows show an entry from the shared types list picked by selectedId. Setting
 * validationEnabled before a refresh shows or clears error styling on required fields, and the
 * flag switches itself off when the last position binds. DATE and SELECT rows disable typing and
 * react only to debounced clicks on an overlay view.
 */
package ui.adapters

import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.santalu.maskedittext.MaskTextWatcher

import java.util.regex.Pattern

import ov.ClickUtils
import utils.FieldFocusListener

import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemInsuranceDetailBinding
import uz.agrobank.mobile.newDataModel.eService.myGov.newModel.Field
import uz.agrobank.mobile.newDataModel.eService.myGov.newModel.Type
import uz.agrobank.mobile.newDataModel.ui.showcase.FieldTypeEnum

class InsuranceFieldAdapter(
    val fragmentManager: FragmentManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Form definition and current values, in adapter position order. Callers fill it directly and
     * must notify the adapter after changing it.
     */
    val fields: ArrayList<Field> = arrayListOf()
    /**
     * Read only during binding and cleared once the last position binds, so it must be set right
     * before a rebind that reaches every row.
     */
    var validationEnabled: Boolean = false
    /**
     * Only compared with an empty JsonObject during binding. Either way, rows that are neither
     * DATE nor SELECT end up editable with the overlay and icon hidden.
     */
    var formData: JsonObject = JsonObject()
    /**
     * Options for SELECT rows, indexed by each Field's selectedId.
     */
    val types: ArrayList<Type> = arrayListOf()

    override fun getItemCount(): Int {
        return fields.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as InsuranceViewHolder
        val item = fields[position]
        val textWatcher = viewHolder.textWatcher
        with(viewHolder) {
            // Holders are recycled, so boundPosition is updated first; the text watcher reads it
            // to know which Field to write.
            boundPosition = position

            binding.insuranceInputLayout.hint = item.placeholder
            binding.insuranceInputEdt.apply {
                try {
                    // Detached so the filter changes and setText below do not write into fields;
                    // it is attached again near the end of the bind.
                    removeTextChangedListener(textWatcher)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // With no fieldSize the filters are cleared and the rest of this block is skipped,
                // so the input type left by the previously bound item stays on a recycled view.
                val length = item.fieldSize ?: run {
                    filters = arrayOf<InputFilter>()
                    return@apply
                }
                // Example: fieldSize 9 with upperCase true gives a 9-character limit plus AllCaps
                // and a capitalising input type.
                val sizeFilter = LengthFilter(length)
                filters = if (item.upperCase == true) {
                    inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    arrayOf(sizeFilter, InputFilter.AllCaps())
                } else arrayOf(sizeFilter)
            }
            val fieldType = FieldTypeEnum.fromValue(item.fieldType)
            val imageClick = binding.imageclickUptScreen

            // Only NUMBER, STRING and REGEX set an input type here; other types keep whatever
            // input type the recycled view last had.
            if (fieldType == FieldTypeEnum.NUMBER) {
                imageClick.visibility = View.GONE
                binding.insuranceInputEdt.inputType = InputType.TYPE_CLASS_NUMBER
            } else if (fieldType == FieldTypeEnum.STRING || fieldType == FieldTypeEnum.REGEX) {
                imageClick.visibility = View.GONE
                binding.insuranceInputEdt.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }


            val clickableView = binding.clickableView
            val value = if (fieldType == FieldTypeEnum.SELECT) {
                imageClick.visibility = View.VISIBLE
                // A negative or out-of-range selectedId shows no text instead of throwing, for
                // example selectedId 2 with only two types.
                val types = if (item.selectedId < 0) "" else {
                    if (item.selectedId >= this@InsuranceFieldAdapter.types.size) {
                        ""
                    } else {
                        this@InsuranceFieldAdapter.types[item.selectedId].value ?: ""
                    }
                }
                types
            } else {
                val inputValue = item.value
                // Null and blank values are both shown as empty text.
                if (inputValue.isNullOrBlank()) "" else inputValue
            }

            // The mask watcher from the previous bind is removed before the new value is set.
            binding.insuranceInputEdt.removeTextChangedListener(maskWatcher)
            maskWatcher = null
            // The new mask watcher is attached only after this, so it sees later edits, not this
            // stored value.
            binding.insuranceInputEdt.setText(value)


            // This keeps one MaskTextWatcher for the current item's mask on the holder.
            if (!item.mask.isNullOrBlank() && !item.mask.isBlank() && fieldType != FieldTypeEnum.DATE && fieldType != FieldTypeEnum.BIRTHDAY) {
                maskWatcher = MaskTextWatcher(binding.insuranceInputEdt, item.mask)
                binding.insuranceInputEdt.addTextChangedListener(maskWatcher)
            }

            if (!item.mask.isNullOrBlank() && !item.mask.isBlank() && fieldType != FieldTypeEnum.DATE && fieldType != FieldTypeEnum.BIRTHDAY) {
                // A watcher already set above for this item is kept as is.
                if (maskWatcher == null) {
                    maskWatcher = MaskTextWatcher(binding.insuranceInputEdt, item.mask)
                    binding.insuranceInputEdt.addTextChangedListener(maskWatcher)
                }
            }

            if (formData == JsonObject() || fieldType == FieldTypeEnum.DATE || fieldType == FieldTypeEnum.SELECT) {
                if (fieldType == FieldTypeEnum.DATE) {
                    try {
                        clickableView.visibility = View.VISIBLE
                        binding.insuranceInputEdt.isEnabled = false
                        imageClick.visibility = View.VISIBLE

                        // The EditText is disabled and the clickable overlay takes the taps, so
                        // the value can only change through DateClickListener.
                        ClickUtils.setDebouncedClickListener(clickableView, 500, DateClickListener(this, item))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (fieldType == FieldTypeEnum.SELECT) {
                    imageClick.visibility = View.VISIBLE
                    binding.insuranceInputEdt.isEnabled = false
                    clickableView.visibility = View.VISIBLE

                    // SelectClickListener gets the adapter as well as the holder and the Field.
                    ClickUtils.setDebouncedClickListener(
                        clickableView,
                        500,
                        SelectClickListener(this@InsuranceFieldAdapter, item, this)
                    )
                } else {
                    clickableView.visibility = View.GONE
                    binding.insuranceInputEdt.isEnabled = true
                    imageClick.visibility = View.GONE
                }
            } else {
                clickableView.visibility = View.GONE
                binding.insuranceInputEdt.isEnabled = true
                imageClick.visibility = View.GONE
            }


            // Error styling is only recomputed while validationEnabled is on; otherwise the row
            // keeps whatever error state the recycled view last showed.
            if (validationEnabled) {
                // Rows that are not required have their error cleared in the else branch below.
                // Required checks leave the run block early with return@run.
                if (item.required == true) run {
                    // Pattern.matches needs the whole text to match, so a partial match fails. An
                    // invalid pattern throws, is logged and leaves the error state unchanged.
                    if (fieldType == FieldTypeEnum.REGEX && !item.fieldControl.isNullOrBlank() && !item.fieldControl.isBlank()) {
                        try {
                            val regex = item.fieldControl.substring(0, item.fieldControl.length)
                            val text = binding.insuranceInputEdt.text.toString()
                            // Non-empty text that matches clears the error, and non-matching or
                            // empty text shows it.
                            if (text.isNotEmpty() && Pattern.matches(regex, text)) {
                                binding.insuranceInputLayout.error = ""
                                binding.insuranceInputEdt.setBackgroundResource(R.drawable.back_enter_number)
                                return@run
                            }
                            showError()
                            return@run
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return@run
                        }
                    }

                    if (fieldType == FieldTypeEnum.NUMBER) {
                        // NUMBER needs at least two characters: "7" shows the error and "70"
                        // clears it.
                        if (binding.insuranceInputEdt.text.toString().length < 2) {
                            showError()
                        } else {
                            if (item.required != true) {
                                binding.insuranceInputLayout.error = ""
                                binding.insuranceInputEdt.setBackgroundResource(R.drawable.back_enter_number)
                            } else {
                                if (binding.insuranceInputEdt.text != null && binding.insuranceInputEdt.text?.isBlank() != true) {
                                    binding.insuranceInputLayout.error = ""
                                    binding.insuranceInputEdt.setBackgroundResource(R.drawable.back_enter_number)
                                } else {
                                    showError()
                                }
                            }
                        }
                    } else if (fieldType == FieldTypeEnum.DATE && item.required == true) {
                        // DATE passes once the field holds any text.
                        if (binding.insuranceInputEdt.text.toString().isNotEmpty()) {
                            binding.insuranceInputLayout.error = ""
                            binding.insuranceInputEdt.setBackgroundResource(R.drawable.back_enter_number)
                        } else {
                            showError()
                        }
                    } else if (fieldType == FieldTypeEnum.STRING) {
                        if (item.required != true && binding.insuranceInputEdt.text?.isNotEmpty() != true) {
                            return@run
                        }
                        if (binding.insuranceInputEdt.text.toString().isNotEmpty()) {
                            binding.insuranceInputLayout.error = ""
                            binding.insuranceInputEdt.setBackgroundResource(R.drawable.back_enter_number)
                        } else {
                            showError()
                        }
                    } else if (fieldType == FieldTypeEnum.PHONE || fieldType == FieldTypeEnum.MONEY) {
                        // PHONE and MONEY rows skip validation and keep their current error state.
                        return@run
                    } else if (fieldType == FieldTypeEnum.SELECT) {
                        // SELECT passes once any non-negative index is stored, even one beyond the
                        // types list.
                        if (item.selectedId >= 0) {
                            binding.insuranceInputLayout.error = ""
                            binding.insuranceInputEdt.setBackgroundResource(R.drawable.back_enter_number)
                        } else {
                            showError()
                        }
                    }
                } else {
                    binding.insuranceInputLayout.error = ""
                    binding.insuranceInputEdt.setBackgroundResource(R.drawable.back_enter_number)
                }
            }

            // A new FieldFocusListener replaces the previous one on every bind.
            binding.insuranceInputEdt.onFocusChangeListener =
                FieldFocusListener(binding.insuranceInputEdt, binding.insuranceInputLayout)

            try {
                // Attached only after setText and the mask setup, so only later edits reach the
                // Field.
                binding.insuranceInputEdt.addTextChangedListener(textWatcher)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Puts the cursor at the end of the text just set.
            Selection.setSelection(
                binding.insuranceInputEdt.text,
                binding.insuranceInputEdt.text?.length ?: 0
            )

            // Validation is shown for one full pass over the list
            if (position == fields.size - 1) {
                // Only rows that actually bind are validated. In a long list the flag stays on
                // until the last row is bound, usually when it scrolls into view.
                validationEnabled = false
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemInsuranceDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InsuranceViewHolder(binding = binding, fragmentManager = fragmentManager)
    }

    /**
     * Declared inner so the text watcher can reach the adapter's fields list.
     */
    inner class InsuranceViewHolder(
        val binding: ItemInsuranceDetailBinding,
        val fragmentManager: FragmentManager
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Stays -1 until the first bind. The range check in afterTextChanged ignores it, along
         * with any position past a list that has since shrunk.
         */
        var boundPosition: Int = -1
        var maskWatcher: MaskTextWatcher? = null

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (boundPosition in 0 until fields.size) {
                    fields[boundPosition].value = s.toString()
                }
            }
        }

        /**
         * Uses the same message and error background for every field type and failed check.
         */
        fun showError() {
            binding.insuranceInputLayout.error = binding.root.context.getString(R.string.name_select_error)
            binding.insuranceInputEdt.setBackgroundResource(R.drawable.back_enter_number_error)
        }
    }
}
