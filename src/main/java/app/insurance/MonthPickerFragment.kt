package app.insurance

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Picks a month of a year for a DATE field of the insurance form; the choice goes to [onPick] as
 * "MM.yyyy".
 */
class MonthPickerFragment : DialogFragment() {

    var onPick: ((String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        return DatePickerDialog(requireContext(), { _, year, month, _ ->
            onPick?.invoke(String.format("%02d.%04d", month + 1, year))
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1)
    }

    companion object {
        fun newInstance(onPick: (String) -> Unit) = MonthPickerFragment().also { it.onPick = onPick }
    }
}
