/*
 * Feeds a ViewPager with one page for each card in a list fixed at construction, and reports
 * settings and favorite taps on a page to the given listener. instantiateItem fills in the owner,
 * shortened pan, masked number, balance, expiry and images for the card at the requested position.
 * It then picks the favorite icon from the card's status and favorite flag. The page's root view
 * serves as its own key for isViewFromObject and destroyItem.
 */
package card.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import ov.loadImage
import ov.setOnClick
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemInfincycleVpBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

class CardSliderAdapter(
    val context: Context,
    val cards: ArrayList<Card>,
    val listener: CardActionListener
) : PagerAdapter() {

    /**
     * The host implements this to react to taps, and each callback receives the card at the tapped
     * page's position.
     */
    interface CardActionListener {
        fun onSettingsClick(card: Card)
        fun onFavoriteClick(card: Card)
    }

    override fun getCount(): Int {
        return cards.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(group: ViewGroup, position: Int): Any {
        val binding: ItemInfincycleVpBinding =
            ItemInfincycleVpBinding.inflate(
                LayoutInflater.from(group.context),
                group
            )
        val view = binding.root
        try {
            val homeCard = cards[position]
            var cardName = ""
            var lastCardName = homeCard.holderName
            // Holder names of 20 or more characters are cut to their first 19 characters, with no
            // ellipsis added.
            if (lastCardName != null && lastCardName.length >= 20) {
                cardName = lastCardName.substring(0, 19)
                binding.ownerCard.text = cardName
            } else
                binding.ownerCard.text = lastCardName

            lastCardName = cards[position].pan
            // A pan of 17 or more characters becomes its first 16 plus "...", so an 18-character
            // pan is shown as 19 characters.
            if (lastCardName != null && lastCardName.length >= 17) {
                cardName = lastCardName.substring(0, 16)
                lastCardName = "$cardName..."
            }
            binding.infinvpLastNumberCard.text = lastCardName
            lastCardName = cards[position].number
            // Only the last four digits of the card number are shown
            binding.myCardNumber.text = "···" + lastCardName?.takeLast(4)
            // The same variable is reused for the balance text, which is joined to the currency by
            // a space.
            lastCardName = cards[position].balanceMain
            val lastCardSum = cards[position].currency
            binding.cardSumText.text = "$lastCardName $lastCardSum"
            binding.expireDateCard.text = cards[position].expireDate
            binding.shadowView.loadImage(
                "https://cdn.example/storage${cards[position].iconPath}", binding.lottiCard
            )
            // imageUrl is loaded as given, while the other images are prefixed with the storage
            // base.
            Glide.with(context)
                .load(homeCard.imageUrl)
                .placeholder(R.drawable.agro_main_logo)
                .error(R.drawable.agro_main_logo)
                .into(binding.cardIconMyCardScreen)
            // The bank logo is loaded only when its path is not the empty string.
            if (cards[position].bankLogo != "") {
                Glide.with(context)
                    .load("https://cdn.example/storage${cards[position].bankLogo}")
                    .placeholder(R.drawable.agro_main_logo)
                    .error(R.drawable.agro_main_logo)
                    .into(binding.secondIcon)
            }
            // Active and blocked cards get the like image, and other statuses keep whatever image
            // the layout defines.
            val active = cards[position].status == "active"
            val isLike = binding.favoriteCardIcon
            if (!active) {
                val blocked = cards[position].status == "blocked"
                if (blocked) {
                    isLike.setImageResource(R.drawable.ic_like_image_first)
                }
            } else {
                isLike.setImageResource(R.drawable.ic_like_image_first)
            }
            // A favorite value of exactly 1 overrides the status choice with the favorite image.
            val hasFavorite = cards[position].favorite == 1
            if (hasFavorite) {
                isLike.setImageResource(R.drawable.ic_favorite_invisible)
            }
            val settingsCard = binding.cardSettings
            // Both click handlers read cards[position] at tap time, so they report whatever card
            // sits at that index at that moment.
            settingsCard.setOnClick {
                listener.onSettingsClick(cards[position])
            }
            isLike.setOnClick {
                listener.onFavoriteClick(cards[position])
            }
            // The page is attached only if all the steps above complete; otherwise the exception
            // is printed and the unattached root is still returned.
            group.addView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }
}
