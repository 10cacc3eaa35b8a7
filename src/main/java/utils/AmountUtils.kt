package utils

import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import uz.agrobank.mobile.R

/**
 * Amount fields: the sum is typed with its thousands grouped by spaces ("1 234 567.50") and read
 * back without them. The companion is itself the shared watcher that regroups a field's text
 * after each change, so `addTextChangedListener(AmountUtils)` formats any amount field.
 */
class AmountUtils {

    companion object : TextWatcher {
        /** Accepts only digits, the grouping space and the decimal point. */
        @JvmField
        val amountKeyListener: KeyListener = DigitsKeyListener.getInstance("0123456789 .")

        // Set while this watcher rewrites the text, so its own change is not handled again.
        private var rewriting = false

        /** The typed sum as a plain number: grouping spaces dropped, a decimal comma read as a point. */
        @JvmStatic
        fun normalize(text: String): String = text.replace(" ", "").replace('\u00A0'.toString(), "").replace(',', '.')

        /** Groups the whole part by thousands and keeps at most two decimals: "1234567.505" -> "1 234 567.50". */
        @JvmStatic
        fun group(text: String): String {
            val plain = normalize(text)
            val whole = plain.substringBefore('.')
            val grouped = whole.reversed().chunked(3).joinToString(" ").reversed()
            return if (plain.contains('.')) grouped + "." + plain.substringAfter('.').replace(".", "").take(2) else grouped
        }

        override fun afterTextChanged(s: Editable?) {
            if (s == null || rewriting) return
            val formatted = group(s.toString())
            if (formatted != s.toString()) {
                rewriting = true
                try {
                    s.replace(0, s.length, formatted)
                } finally {
                    rewriting = false
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /** Reading amount fields for validation. */
    object FieldErrorStyler {
        /** The typed sum without grouping spaces, ready for toDouble(). */
        @JvmStatic
        fun toPlainNumber(text: String): String = normalize(text)

        /** A field's frame as the focus comes and goes: the focused or plain frame on [edit], no box stroke on [layout]. */
        @JvmStatic
        fun applyFocusState(hasFocus: Boolean, layout: TextInputLayout, edit: View) {
            edit.setBackgroundResource(if (hasFocus) R.drawable.back_enter_number_focused else R.drawable.back_enter_number)
            layout.boxStrokeWidth = 0
        }

        /** The same frame, under the name the first commit's app.identification2 focus listeners call. */
        @JvmStatic
        fun applyFocusStyle(hasFocus: Boolean, layout: TextInputLayout, edit: View) = applyFocusState(hasFocus, layout, edit)
    }
}
