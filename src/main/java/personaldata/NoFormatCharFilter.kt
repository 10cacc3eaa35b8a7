/*
 * Removes every character of surrogate type from text as it is typed or pasted, so both halves of
 * an emoji pair are dropped together.
 */
package personaldata

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops surrogate characters (e.g. emoji) from the input.
 */
class NoFormatCharFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val sb = StringBuilder()
        for (i in source.indices) {
            val char = source[i]
            if (Character.getType(char) == Character.SURROGATE.toInt()) {
            } else {
                sb.append(char)
            }
        }
        // A non-null result always replaces the incoming text, even when nothing was removed.
        return sb
    }
}
