/*
 * Handles a tap in the card bottom sheet by storing the card at the row's pageIndicator selection
 * as the screen's picked card, then dismissing the dialog.
 */
package uz.agrobank.mobile.ui.screen.historyscreen.elleVan

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.agrobank.mobile.databinding.SheetCardListItemBinding

class CardPickListener(private val screen: CreditDebitCalendarScreen,
                        private val binding: SheetCardListItemBinding,
                        private val dialog: BottomSheetDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        screen.viewModel.scrollInput.value =
            screen.viewModel.searchState.value!![binding.pageIndicator.selection]
        dialog.dismiss()
    }
}
