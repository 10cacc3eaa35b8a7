package app.payment.subcategory

import uz.agrobank.mobile.newDataModel.ui.payment.UiCategory
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen.PaymentListScreen

/** A category's sub-categories in PaymentListBottomSheet: a row each by its name; a tap runs [onClick]. */
class SubCategoryAdapter(onClick: (UiCategory) -> Unit) : PaymentListScreen.RowAdapter<UiCategory>({ it.categoryName }, onClick) {
    fun submitList(list: List<UiCategory>) = setItems(list)
}
