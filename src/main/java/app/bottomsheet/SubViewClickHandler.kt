/*
 * Handles a tap on one category. It counts that category's local entries, then shows either the
 * payment list sheet or the service list sheet through the payment types sheet's child fragment
 * manager.
 */
package app.bottomsheet

import app.payment.bottomsheet.PaymentListBottomSheet
import app.payment.bottomsheet.ServiceListBottomSheet
import uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse.CreateHome
import uz.agrobank.mobile.newDataModel.ui.payment.UiCategory

class SubViewClickHandler(
    private val sheet: PaymentTypesSheet,
    private val category: UiCategory,
) {

    suspend fun run() {
        // Suspends on the local count, so run must be called from a coroutine.
        val mode = sheet.viewModel.repository.localSource.countByCategoryId(category.id)

        showBottomSheet(mode)
    }


    // A zero count opens the payment list sheet, anything else the service list sheet
    private fun showBottomSheet(mode: Int) {

        val dialogFragment = if (mode == 0) {
            PaymentListBottomSheet.newInstance(category, "My_Group", sheet.createHome ?: CreateHome(0))
        } else {
            ServiceListBottomSheet.newInstance(category, "My_Group", sheet.createHome ?: CreateHome(0))
        }

        // Using the child manager ties the new sheet to the lifecycle of the payment types sheet.
        dialogFragment.show(sheet.childFragmentManager, "First")
    }
}
