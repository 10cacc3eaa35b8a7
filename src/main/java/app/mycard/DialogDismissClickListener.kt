/*
 * Click handler that only dismisses the sheet's block-card sheet, if one exists.
 */
package app.mycard

import android.view.View

class DialogDismissClickListener(
    private val sheet: SelectedCardBottomSheet
) : (View) -> Unit {

    override fun invoke(view: View) {
        sheet.blockCardSheet?.dismiss()
    }
}
