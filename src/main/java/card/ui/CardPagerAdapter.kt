/*
 * Feeds a ViewPager with one card page for each entry of a list the caller fills, and builds each
 * page from a view binding when the pager asks for it. instantiateItem reads the entry at the
 * requested position and fills in the owner, title, masked number, balance and expiry. For any
 * card whose status is not "active", it also shows an overlay with the message, colours and icon
 * from the card's unavailable option. The root view of each page is added to the container and
 * also returned as the page's key, so isViewFromObject can compare by identity and destroyItem can
 * remove it again.
 */
package card.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import ov.hide
import ov.loadImage
import ov.show
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemInfincycleVpBinding
import uz.agrobank.mobile.newDataModel.getCash.Cards
import android.annotation.SuppressLint
import android.content.Context

class CardPagerAdapter(
    val context: Context
) : PagerAdapter() {
    /**
     * The caller fills and changes this list, and getCount reads its size, so the pager only sees
     * changes after notifyDataSetChanged, as PagerAdapter requires.
     */
    val cards = ArrayList<Cards>()

    override fun getCount(): Int {
        return cards.size
    }

    /**
     * The key returned by instantiateItem is the page's root view, so a page matches its key only
     * when they are the same object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Detaches the page whose root view was handed out as the key in instantiateItem.
        container.removeView(`object` as View?)
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemInfincycleVpBinding.inflate(LayoutInflater.from(container.context), container)
        val blockCardHidden = binding.blockCardTextMyCardItem
        val noActiveCardNumber = binding.noActiveCardNumber
        val registrationCard = binding.root

        // Any exception raised while filling the page is printed and swallowed, and the root view
        // is still returned as the key.
        try {
            binding.apply {
                val cardSelected = cards[position]
                // Any status other than the exact string "active", including null, takes the
                // unavailable branch.
                val active = cardSelected.status == "active"

                if (!active) {
                    // INVISIBLE keeps these fields' space in the layout while the overlay is shown
                    // over the card.
                    cardSumText.visibility = View.INVISIBLE
                    myCardNumber.visibility = View.INVISIBLE
                    noActiveCardNumber.show()
                    expireDateCard.visibility = View.INVISIBLE
                    myCardItemBlockCardLay.show()
                    infinvpLastNumberCard.visibility = View.INVISIBLE
                    blockCardHidden.text = cards[position].unavailableOption?.message
                    val currentTextColor = cards[position].unavailableOption?.textColor
                    val currentBackColor = cards[position].unavailableOption?.backgroundColor
                    // Empty colours fall back to white, missing ones stay null
                    val currentTextColor2: String? = if (currentTextColor?.isEmpty() == true) {
                        "#FFFFFF"
                    } else {
                        currentTextColor
                    }
                    val currentBackColor2: String? = if (currentBackColor?.isEmpty() == true) {
                        "#FFFFFF"
                    } else {
                        currentBackColor
                    }
                    blockCardHidden.setTextColor(Color.parseColor(currentTextColor2))
                    myCardItemBlockCardLay.setBackgroundColor(Color.parseColor(currentBackColor2))
                    val card = cards[position].card
                    // Characters 12 to 15 are taken, so a 16-digit number like 8600123456789012
                    // gives 9012.
                    val cardNumber = card?.substring(12, 16)
                    noActiveCardNumber.text = "···$cardNumber"
                    // The card icon and the unavailable-option icon are fetched by appending their
                    // paths to the storage base, and the logo drawable shows while loading and on
                    // failure.
                    Glide.with(context)
                        .load("https://cdn.example/storage${cards[position].icon}")
                        .placeholder(R.drawable.agro_main_logo)
                        .error(R.drawable.agro_main_logo)
                        .into(blockCardIcon)
                    Glide.with(context)
                        .load("https://cdn.example/storage${cards[position].unavailableOption?.iconPath}")
                        .placeholder(R.drawable.agro_main_logo)
                        .error(R.drawable.agro_main_logo)
                        .into(blockCardIconMyCardItem)
                } else {
                    myCardItemBlockCardLay.hide()
                }
                val homeCard = cards[position]
                ownerCard.text = homeCard.name
                var lastCardName = homeCard.title
                var cardName: String?
                if (lastCardName != null && lastCardName.length >= 17) {
                    cardName = lastCardName.substring(0, 16)
                    lastCardName = "$cardName..."
                }
                infinvpLastNumberCard.text = lastCardName
                cardName = homeCard.card
                // Only the last four digits of the card number are shown
                myCardNumber.text = "···" + cardName?.substring(12, 16)
                cardSumText.text = "${homeCard.formatted_balance} ${homeCard.currency}"
                expireDateCard.text = cards[position].exp
                shadowView.loadImage("https://cdn.example/storage${cards[position].template}", lottiCard)

                // Both loads run only when icon is not the empty string, and the first of them
                // loads bankIcon into the main icon slot.
                if (cards[position].icon != "") {
                    Glide.with(context)
                        .load("https://cdn.example/storage${cards[position].bankIcon}")
                        .placeholder(R.drawable.agro_main_logo)
                        .error(R.drawable.ic_beeline)
                        .into(cardIconMyCardScreen)
                }
                if (cards[position].icon != "") {
                    Glide.with(context)
                        .load("https://cdn.example/storage${cards[position].icon}")
                        .placeholder(R.drawable.agro_main_logo)
                        .error(R.drawable.ic_beeline)
                        .into(secondIcon)
                }
                val settingsCard = cardSettings
                // The settings button is hidden on every page this adapter builds.
                settingsCard.hide()
                // Because this runs inside the try, the page is attached only when every step
                // above has succeeded.
                container.addView(registrationCard)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return registrationCard
    }

}
