package card.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import card.adapter.CardListAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uz.agrobank.mobile.databinding.ItemInfincycleVpBinding
import uz.agrobank.mobile.databinding.UnversalCardViewBinding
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

    /** card.adapter.CardListAdapter: a card disabled by an earlier check shows no error once a later check enables it again. */
    @Test
    fun cardListReenabledCardDropsItsError() {
        val context: Context = RuntimeEnvironment.getApplication()
        val adapter = CardListAdapter()
        adapter.cards = arrayListOf(Card(balance = 100, status = "active"), Card(balance = 900000, status = "active"))
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        val lay = { list.measure(1080, 20000); list.layout(0, 0, 1080, 20000) }
        lay()
        adapter.updateCardStates(0, 5000L) // the first card's balance is below the sum
        lay()
        adapter.updateCardStates(1, 5000L) // the second card is checked: every card is enabled again
        lay()
        assertEquals(View.GONE, UnversalCardViewBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView).errorIcon.visibility)
    }
}
