/*
 * Binds a list of cards into card views, showing each card's type, currency, holder name, last six
 * digits and two images, plus two error labels when a card cannot be used. setCards swaps in the
 * backing list, and updateActiveState marks cards active or inactive against a requested amount
 * before rebinding the chosen row. Each binding step runs in its own try block, so an exception is
 * printed and the rest of that bind is skipped.
 */
package app.cards.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.agrobank.mobile.databinding.UnversalCardViewBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import ov.hide
import ov.loadImage as loadCardImg
import ov.loadImage as loadImg
import ov.show

class CardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries may be null; a null card has no "active" status, so binding takes the error branch
     * and falls back to the default error color.
     */
    private var cards = arrayListOf<Card?>()
    override fun getItemCount(): Int {
        return cards.size
    }

    /**
     * Every card is first set active, then only the card at position is set inactive if its
     * amount() is below amount times 100, e.g. amount 12.5 gives 1250, so a card with amount()
     * 1000 turns inactive; a null card counts as 0. An out-of-range position throws and is caught
     * after all cards were already set active.
     */
    fun updateActiveState(amount: Double, position: Int) {
        try {
            cards.map {
                it?.setActive(true)
            }
            val selectedCard = cards[position]
            val amCard = selectedCard?.amount() ?: 0L
            if (amCard < (amount * 100).toLong()) {
                cards[position]?.setActive(false)
            }
            notifyItemChanged(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to it are
     * seen here.
     */
    fun setCards(cards: ArrayList<Card?>) {
        this.cards = cards
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CardViewHolder
        var card = cards[position]
        val isActive: Boolean
        try {
            isActive = card?.status() == "active"
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        with(holder.binding) {
            if (isActive) {
                try {
                    // An active card shows both error labels unless isAvailable() returns true;
                    // false and null both count as unavailable.
                    if (card?.isAvailable() != true) {
                        error1.show()
                        error2.show()
                    } else {
                        error1.hide()
                        error2.hide()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            } else {
                // Set error
                try {
                    error1.show()
                    error2.show()
                    val unavailableOption = card?.unavailableOption()
                    error2.text = unavailableOption?.title()
                    // The fixed fallback color is parsed when there is no unavailable option or it
                    // has no color; a malformed color string makes parseColor throw, which ends
                    // this bind.
                    val errCode = unavailableOption?.color() ?: "#F44336"
                    error2.setBackgroundColor(Color.parseColor(errCode))
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            }
            try {
                summaText.text = "${card?.cardType()} ${card?.currency()}"
                // Takes the last six characters, e.g. 8600123412345678 gives 345678; a number
                // shorter than six throws, and the catch below leaves the holder text and both
                // images of this row unset.
                val lastLetters = card?.cardNumber()?.let { it.substring(it.length - 6) }
                cardNameText.text = "${card?.holderName()} $lastLetters"

                val photoUrl = "https://media.example/storage" + card?.imagePath()
                val backUrl = "https://media.example/storage" + card?.backgroundPath()

                // loadCardImg and loadImg are the same imported loadImage under two aliases; only
                // this call also passes lottiCard.
                cardImageForOnlineConversion.loadCardImg(photoUrl, lottiCard)
                backgrounTemp.loadImg(backUrl)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Passing the parent with attachToParent=false keeps the inflated view detached until
        // the list adds it.
        val binding = UnversalCardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }


    inner class CardViewHolder(val binding: UnversalCardViewBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)
}
