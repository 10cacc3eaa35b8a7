/*
 * Checks a date picked in a bottom sheet for one of three passport fields and writes it into a
 * text input. On click it reads the shared date holder and compares it with the current time by
 * field name. It then writes the formatted date or an empty string, and closes the dialog.
 */
package app.passportdata

import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataScreen

class DatePickerAction(
    private val fieldName: String,
    private val dateHolder: Ref.ObjectRef<Date>,
    private val screen: PassportDataScreen,
    private val input: TextInputEditText,
    private val dialog: BottomSheetDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        lateinit var result: String
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val today = Date(System.currentTimeMillis())

        when (fieldName) {
            "birthday" -> {
                // A birth date is accepted only if it lies strictly before the current moment; an
                // equal or later one shows a warning and clears the input.
                if (!today.after(dateHolder.element)) {
                    Toast.makeText(
                        screen.requireContext(),
                        screen.resources.getString(R.string.den_1),
                        Toast.LENGTH_SHORT
                    ).show()
                    result = ""
                } else {
                    result = formatter.format(dateHolder.element)
                }
            }

            "givenPassportDate" -> {
                if (!today.after(dateHolder.element)) {
                    Toast.makeText(
                        screen.requireContext(),
                        screen.resources.getString(R.string.den_2),
                        Toast.LENGTH_SHORT
                    ).show()
                    result = ""
                } else {
                    result = formatter.format(dateHolder.element)
                }
            }

            "expirePassportDate" -> {
                // Integer division truncates, so only dates eleven or more whole years ahead are
                // rejected. For example, 10.5 years is about 331,128,000,000 ms, which divides to
                // 10 and passes. Past dates give a negative quotient and also pass.
                val diff = dateHolder.element.time - today.time

                // 31536000000 ms is one 365-day year
                if (diff / 31536000000L > 10L) {
                    Toast.makeText(
                        screen.requireContext(),
                        screen.resources.getString(R.string.den_3),
                        Toast.LENGTH_SHORT
                    ).show()
                    result = ""
                } else {
                    result = formatter.format(dateHolder.element)
                }
            }

            else -> {
                result = ""
            }
        }
        // Every branch assigns result, so the input is always overwritten and the dialog closed,
        // even for an unknown field name.
        input.setText(result)
        dialog.dismiss()
    }
}
