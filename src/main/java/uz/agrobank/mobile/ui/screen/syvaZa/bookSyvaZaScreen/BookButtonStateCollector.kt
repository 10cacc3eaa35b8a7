/*
 * Drives the book button from a flow: each emitted value, read as a Boolean, either enables the
 * button with one background and text colour or disables it with the dark background and a colour
 * resolved from the screen's context.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import android.graphics.Color
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.R

class BookButtonStateCollector<T>(
    private val screen: BookSyvaZaScreen
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be Boolean; any other type makes this cast throw ClassCastException.
        val isEnabled = value as Boolean
        if (isEnabled) {
            screen.binding.bookBtn.isEnabled = true
            screen.binding.bookBtn.setBackgroundResource(R.drawable.back_button)
            screen.binding.bookBtn.setTextColor(Color.parseColor(""))
        } else {
            screen.binding.bookBtn.isEnabled = false
            screen.binding.bookBtn.setBackgroundResource(R.drawable.next_button_enable_dark)
            screen.binding.bookBtn.setTextColor(
                ContextCompat.getColor(
                    screen.requireContext(),
                    R.color.back_color_main_dark
                )
            )
        }
    }
}
