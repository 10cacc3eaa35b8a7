package utils

import android.view.View
import android.widget.EditText
import uz.agrobank.mobile.R

/** Marks the field's frame while [field] has the focus. */
class FieldFocusListener(private val field: EditText, private val frame: View) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        frame.setBackgroundResource(if (hasFocus) R.drawable.back_enter_number_focused else R.drawable.back_enter_number)
    }
}
