package card.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uz.agrobank.mobile.databinding.ItemInfincycleVpBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

/** A card whose number comes masked short still gets its page in the pager, with the number's last four digits. */
@RunWith(RobolectricTestRunner::class)
class CardSliderAdapterTest {

    @Test
    fun shortMaskedNumberPageAttachedWithItsLastFour() {
        val context: Context = RuntimeEnvironment.getApplication()
        val group = FrameLayout(context)
        val listener = object : CardSliderAdapter.CardActionListener {
            override fun onSettingsClick(card: Card) {}
            override fun onFavoriteClick(card: Card) {}
        }
        val card = Card(cardNumber = "**** 4321", holderName = "ANVAR TOSHEV", status = "active")
        val page = CardSliderAdapter(context, arrayListOf(card), listener).instantiateItem(group, 0) as View
        assertEquals(group, page.parent)
        assertEquals("···4321", ItemInfincycleVpBinding.bind(page).myCardNumber.text.toString())
    }
}
