/*
 * Independent view, file, string and attribute helpers plus shared constant arrays, with no state
 * shared between them. The suppression lets the file build a sentinel from the coroutines
 * library's internal Symbol class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repayment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.owl93.dpb.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.internal.Symbol

@JvmField
val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE")

@JvmField
val PRIMARY_KEY: ByteArray = ByteArray(32)

@JvmField
val SECONDARY_KEY: ByteArray = ByteArray(32)

@JvmField
val COORDINATOR_LAYOUT_ATTRS: IntArray = intArrayOf(R.attr.keylines, R.attr.statusBarBackground)

@JvmField
val COORDINATOR_LAYOUT_CHILD_ATTRS: IntArray = intArrayOf(
    android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity,
    R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline
)

/**
 * The input method manager comes from the given context, so a null receiver still reaches
 * hideSoftInputFromWindow, with a null token and no flags.
 */
fun View?.hideKeyboard(context: Context) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(this?.windowToken, 0)
}

suspend fun Context.readFileAsync(file: File): ByteArray = withContext(Dispatchers.IO) {
    file.readBytes()
}

/** Appends [count] "?" placeholders separated by commas. */
internal fun StringBuilder.appendPlaceholders(count: Int) {
    // The comma is skipped after the last index, so a count of 3 yields "?,?,?" and a count of 0
    // appends nothing.
    repeat(count) { i -> append("?"); if (i < count - 1) append(",") }
}

/** True when the value is null or holds only whitespace. */
fun String?.isNotBlankInput(): Boolean = this == null || isWhitespaceOnly()
fun String.isWhitespaceOnly(): Boolean = toCharArray().all { Character.isWhitespace(it) }
/**
 * Returns true only when every argument has at least one non-whitespace character; with no
 * arguments, none() returns true.
 */
fun anyValid(vararg values: String): Boolean          = values.none { it.isNotBlankInput() }
/**
 * For every attribute in the set, first() needs a matching name in attributeNames or it throws;
 * entries whose resource value is -1 are then dropped.
 */
fun AttributeSet.extractAttributes(attributeNames: Set<String>): Map<String, Int> =
        (0 until attributeCount).associate { i ->
            attributeNames.first { attrName ->
                getAttributeName(i) == attrName
            } to getAttributeResourceValue(i, -1)
        }.filterValues { it != -1 }
