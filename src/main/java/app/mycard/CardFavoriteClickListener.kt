/*
 * Click handler that sends the sheet's card to the view model's favorite request as a JSON body,
 * then closes the block-card sheet.
 */
package app.mycard

import android.view.View
import com.google.gson.JsonObject

class CardFavoriteClickListener(
    private val sheet: SelectedCardBottomSheet
) : (View) -> Unit {
    override fun invoke(view: View) {
        try {
            val body = JsonObject().apply {
                addProperty("uuid", sheet.cardService?.region)
                addProperty("cardUuid", sheet.card?.uuid)
            }
            sheet.viewModel.cardMakeFavorite("", body)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This line runs even if building or sending the request throws, because the catch only
        // logs.
        sheet.blockCardSheet?.dismiss()
    }
}
