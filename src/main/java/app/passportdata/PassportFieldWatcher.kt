/*
 * Keeps a passport form's state in step with its text inputs. One watcher is attached per input,
 * with a numeric field id. On each text change it copies the new text into the matching property
 * of the screen and checks the first name. It then sends the whole set of screen values to the
 * view model, so the view model gets a full snapshot rather than one changed field.
 */
package app.passportdata

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import utils.UiUtils
import java.util.regex.Pattern
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.NewPassportDataBinding
import uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataScreen

class PassportFieldWatcher(
    private val fieldId: Int,
    private val screen: PassportDataScreen
) : TextWatcher {

    /**
     * Only onTextChanged acts; the before and after callbacks are required by TextWatcher but left
     * empty.
     */
    override fun afterTextChanged(p0: Editable?) {}

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Ids without a branch here, such as 10 or anything above 14, store nothing but
                // still reach the updateFields call below.
                when (fieldId) {
            0 -> {
                screen.firstName = sequence.toString()
                // matches() needs the whole text to be one or more Latin-script letters. "Anna"
                // passes, while an empty field, spaces, hyphens, digits or Cyrillic letters fail
                // and show the error.
                val matcher =
                    Pattern.compile("\\p{IsLatin}+").matcher(screen.firstName)
                if (!matcher.matches()) {
                    // The binding is cast on every access, so the screen's binding must be a
                    // NewPassportDataBinding or this throws ClassCastException.
                    val firstNameError = (screen.binding as NewPassportDataBinding).firstname.error
                    val firstNameBack = (screen.binding as NewPassportDataBinding).firstname.editText
                    val firstNameHint = (screen.binding as NewPassportDataBinding).firstname.inputLayout
                    firstNameHint.setDefaultHintTextColor(ColorStateList.valueOf(
                        Color.parseColor(""))
                    )
                    UiUtils.showError(firstNameError)
                    firstNameError.text = "Ошибка, введите еще раз."
                    firstNameBack.setBackgroundResource(R.drawable.back_enter_number_error)
                } else {
                    val firstNameError = (screen.binding as NewPassportDataBinding).firstname.error
                    val firstNameHint = (screen.binding as NewPassportDataBinding).firstname.inputLayout
                    val firstNameBack = (screen.binding as NewPassportDataBinding).firstname.editText
                    firstNameHint.setDefaultHintTextColor(ColorStateList.valueOf(
                        Color.GRAY)
                    )
                    UiUtils.hideError(firstNameError)
                    // Picks the focused or normal background by whether the input holds focus
                    // right now.
                    firstNameBack.setBackgroundResource(
                        if (firstNameBack.hasFocus()) R.drawable.back_enter_number_focused else R.drawable.back_enter_number
                    )
                }
            }
            1 -> screen.surname = sequence.toString()
            2 -> screen.middleName =
                sequence.toString()
            3 -> screen.passportSeries =
                sequence.toString()
            4 -> screen.passportNumber =
                sequence.toString()
            5 -> screen.pinfl = sequence.toString()
            6 -> screen.issuedBy =
                sequence.toString()
            7 -> screen.birthYear = sequence.toString()
            8 -> screen.birthMonth = sequence.toString()
            9 -> {
                screen.birthDay = sequence.toString()
                // Move on to the next date field once two digits are entered
                if (screen.birthDay.length == 2) {
                    (screen.binding as NewPassportDataBinding).birthMonthInput.requestFocus()
                }
            }
            11 -> screen.issueDay =
                sequence.toString()
            12 -> screen.issueMonth =
                sequence.toString()
            13 -> screen.issueYear =
                sequence.toString()
            14 -> screen.gender = sequence.toString()
        }
        // Runs after the field assignment, so the new text is included. birthRegion, birthDistrict
        // and addressRegion are never set here and pass through as they are. The date parts go as
        // year, day, month and then month, year, day, so keep that order when editing.
        screen.viewModel().updateFields(
            screen.firstName,
            screen.surname,
            screen.middleName,
            screen.gender,
            screen.birthYear,
            screen.birthDay,
            screen.birthMonth,
            screen.issueMonth,
            screen.issueYear,
            screen.issueDay,
            screen.passportSeries,
            screen.passportNumber,
            screen.pinfl,
            screen.issuedBy,
            screen.birthRegion,
            screen.birthDistrict,
            screen.addressRegion
        )
    }
}
