/*
 * Shows a list of payment cards in a RecyclerView, filling each row with the Card's background
 * image, icon, balance, last digits and blocked state, and animating each row as it is bound.
 * setCards replaces the adapter's own copy of the list and triggers a full rebind, and
 * onBindViewHolder then reads that copy by position. A tap on a row goes through a
 * CardClickListener in mode 0, which reports the row's current position and its Card to the
 * CardUpdateListener given to the constructor. lastPosition is kept between binds to choose the
 * direction of each row's animation.
 */
package app.cards

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

class CardAdapter(val clickUserCard: CardUpdateListener) :
    RecyclerView.Adapter<CardAdapter.CardViewHolder>() {

    /**
     * The adapter's own copy of the cards, changed only by setCards, so later changes to the
     * caller's list do not reach the adapter.
     */
    private val cards: ArrayList<Card> = arrayListOf()
    /**
     * Position of the most recent bind; starting at -1 makes the first bind at position 0 count as
     * moving forward.
     */
    private var lastPosition = -1
    override fun getItemCount(): Int {
        return cards.size
    }


    inner class CardViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)


    fun setCards(list: List<Card>) {
        cards.run {
            clear()
            addAll(list)
        }
        /**
         * Every row is rebound, since the old and new lists are not compared.
         */
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = holder.rootView
        val card = cards[position]
        // Any exception while filling the row is printed and swallowed, so the row keeps whatever
        // its views held from an earlier bind, and the animation below still runs.
        try {
            val card_bg = holder.itemView.findViewById<ImageView>(R.id.all_my_product_screen_card_bg)!!
            // The path is appended to a fixed host with no separator, so the template path must
            // begin with "/". A null path yields the literal text "null".
            val finalUrl = "https://my.app.example/storage" + card.template
            val lotti_bg = holder.itemView.findViewById<LottieAnimationView>(R.id.lotti_card_bg_all_my)
           UiUtils.loadImage(card_bg, finalUrl, lotti_bg)
           // Without an icon the Glide request is skipped and the card_icon view keeps what it
           // showed before.
           if(card.icon!=null){
               Glide.with(item.findViewById<ConstraintLayout>(R.id.root)!!.context)
                   .load("https://my.app.example/storage" + card.icon)
                   .placeholder(R.drawable.back_keybedj_gradient)
                   .error(R.drawable.back_keybedj_gradient)
                   .into(holder.itemView.findViewById<ImageView>(R.id.card_icon)!!)
           }

            // The holder is passed rather than the position, so the listener reads the position at
            // tap time.
            holder.itemView.setOnClickListener(CardClickListener(this,0,card,holder ))
            // Every status other than "active", null included, takes the blocked branch.
            if (card.status == "active") {
                val card_blocked_view =
                    holder.itemView.findViewById<ConstraintLayout>(R.id.blocked_card_view)!!
                UiUtils.hide(
                    card_blocked_view
                )
                holder.itemView.findViewById<TextView>(R.id.card_item_sum)!!.text =
                    card.formattedBalance + " " + card.currency
                // Keeps the last six characters; for a 16-character number the substring starts at
                // index 10, and a null number sets null text.
                holder.itemView.findViewById<TextView>(R.id.last_number_card)!!.text =
                    card.cardNumber?.substring(card.cardNumber?.length?.minus(6) ?: 0)

                holder.itemView.findViewById<TextView>(R.id.all_my_product_screen_bank_name)!!.text =
                    card.bankName
            } else {
                val card_blocked_view =
                    holder.itemView.findViewById<ConstraintLayout>(R.id.blocked_card_view)!!
                UiUtils.show(
                    card_blocked_view
                )
                // The blocked branch shows the overlay with the option's message, tints the
                // overlay background and colors the message, and an empty color string falls back
                // to a fixed default.
                holder.itemView.findViewById<TextView>(R.id.blockcard)!!.text = card.unavailableOption?.message
                // SRC_ATOP paints the color only over the drawable's visible pixels, so the
                // background keeps its shape.
                holder.itemView.findViewById<ConstraintLayout>(R.id.blocked_card_view)!!
                    .background.setColorFilter(
                        Color.parseColor(
                            card.unavailableOption?.backgroundColor?.ifEmpty { "#F44336" }
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                holder.itemView.findViewById<TextView>(R.id.blockcard)!!.setTextColor(
                    Color.parseColor(
                        card.unavailableOption?.textColor?.ifEmpty { "#FFFFFF" }
                    )
                )
                // Blocked cards show balanceMain, while active cards show formattedBalance.
                holder.itemView.findViewById<TextView>(R.id.card_item_sum)!!.text =
                    card.balanceMain + " " + card.currency

                holder.itemView.findViewById<TextView>(R.id.last_number_card)!!.text =
                    card.cardNumber?.substring(card.cardNumber?.length?.minus(6) ?: 0)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Example: after binding position 5, binding 6 plays up_from_bottom and binding 3 plays
        // down_from_top.
        val animation = if (position > lastPosition) AnimationUtils.loadAnimation(
            item.findViewById<ConstraintLayout>(R.id.root)!!.context, R.anim.up_from_bottom
        ) else AnimationUtils.loadAnimation(
            item.findViewById<ConstraintLayout>(R.id.root)!!.context,
            R.anim.down_from_top
        )
        holder.itemView.startAnimation(animation)
        // Recorded after every bind, including binds whose try block failed.
        lastPosition = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder(
                LayoutInflater.from(parent.context).inflate(
                R.layout.item_card_main_menu,
                parent,
                false
            )
        )
    }

    /**
     * Stops the animation started at bind time once the row leaves the window.
     */
    override fun onViewDetachedFromWindow(holder: CardViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation()
    }
}
