package ui.adapters

import android.view.View
import app.insurance.MonthPickerFragment
import uz.agrobank.mobile.newDataModel.eService.myGov.newModel.Field

/** A DATE row's tap (InsuranceFieldAdapter): the month picker, whose choice goes into the row and the field. */
class DateClickListener(
    private val holder: InsuranceFieldAdapter.InsuranceViewHolder,
    private val item: Field
) : View.OnClickListener {
    override fun onClick(view: View?) {
        MonthPickerFragment.newInstance { date ->
            holder.binding.insuranceInputEdt.setText(date)
            item.value = date
        }.show(holder.fragmentManager, "MonthPickerFragment")
    }
}
