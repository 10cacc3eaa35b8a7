/*
 * Displays cards in a RecyclerView, one binding row per card. updateCardStates rewrites the
 * enabled flags in the shared cards list and redraws all rows. onBindViewHolder reads each entry's
 * status, enabled flag and display fields to choose which error views show and what fills the row,
 * catching and printing errors rather than throwing them.
 */
package card.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import utils.gone
import ov.loadImage
import utils.visible
import uz.agrobank.mobile.databinding.UnversalCardViewBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

class CardListAdapter: RecyclerView.Adapter<CardListAdapter.CardViewHolder>() {
    /**
     * Assigning a new list here does not refresh the adapter by itself.
     */
    var cards: ArrayList<Card> = arrayListOf()

    inner class CardViewHolder(val binding: UnversalCardViewBinding) :
        RecyclerView.ViewHolder(binding.root)


    // Enables every card, then disables the one at the given index if its balance is below the amount.
    fun updateCardStates(dailyLimit: Int, monthlyLimit: Long) {
        val uncheckedCards = cards.map {
            it.setEnabled(true);
        }

        val usingSum: Long = (cards[dailyLimit].getBalance() ?: 0L) / 100
        // dailyLimit is used as an index and must be within cards. A null balance counts as 0, so
        // with monthlyLimit 5000 that card becomes disabled.
        if ((cards[dailyLimit].getBalance() ?: 0L) < monthlyLimit) {
            cards[dailyLimit].setEnabled(false)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = cards[position]
        try {
            // Any status other than exactly "active" takes the unavailable branch below.
            val isCardOpened = cards[position].getStatus() == "active"

            with(holder.binding)
            {
                try {
                    if (isCardOpened) {
                        if (cards[position].isEnabled()) {
                            error1.gone()
                            error2.gone()
                        } else {
                            error1.visible()
                            error2.visible()
                        }
                    } else {
                        // Inactive cards show both error views with the unavailable option's text,
                        // or empty text, and its color, falling back to red when the color is
                        // null.
                        error1.visible()
                        error2.visible()
                        error2.text = cards[position].getUnavailableOption()?.getText().orEmpty()
                        error2.setBackgroundColor(
                            Color.parseColor(cards[position].getUnavailableOption()?.getColor() ?: "#F44336")
                        )
                    }
                } catch (e: Exception) {
                    // If parsing the color fails, the early return leaves this row's amount, name
                    // and images unbound.
                    e.printStackTrace()
                    return
                }
                // A card number shorter than six characters makes the substring start negative and
                // throws. The exception is printed and the image loads after it are skipped.
                try {
                    summaText.text = "${card.getAmount()} ${card.getCurrency()}"
                    // Only the last six characters of the card number are shown
                    cardNameText.text =
                        "${cards[position].getCardName()} ${
                            cards[position].getCardNumber()?.substring(cards[position].getCardNumber()?.length?.minus(6) ?: 0)
                        }"
                    cardImageForOnlineConversion.loadImage(
                        "https://media.example/storage${card.getImagePath()}",
                        lottiCard,
                    )
                    backgrounTemp.loadImage(
                        "https://media.example/storage${cards[position].getBackgroundPath()}",
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(
            UnversalCardViewBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
}
