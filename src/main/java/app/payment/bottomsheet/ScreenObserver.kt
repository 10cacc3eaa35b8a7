package app.payment.bottomsheet

import androidx.lifecycle.Observer
import app.payment.subcategory.SubCategoryAdapter
import uz.agrobank.mobile.newDataModel.ui.payment.UiCategory

/** The payment sheets' list observers, by kind: 1, PaymentListBottomSheet's sub-categories into its list. */
class ScreenObserver(private val sheet: PaymentListBottomSheet, private val kind: Int) : Observer<List<UiCategory>> {
    override fun onChanged(value: List<UiCategory>) {
        when (kind) {
            1 -> (sheet.binding.partnerRecyclerView.adapter as? SubCategoryAdapter)?.submitList(value)
        }
    }
}
