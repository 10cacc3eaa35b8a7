/*
 * Builds ViewPager pages for a user's cards by inflating one item layout for each entry in the
 * mutable cards list. instantiateItem fills that layout from the Card at the page position. Any
 * card whose status is not "active" gets the blocked overlay instead of its details, and settings
 * and favorite taps are sent to the listener. The root view doubles as the page key, so
 * isViewFromObject compares by identity and destroyItem detaches that same view. getCount reads
 * the list directly, so its size at each call decides the page count.
 */
package card.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import utils.ClickUtils
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemInfincycleVpBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.ui.screen.mycard.MyCardScreen.CardActionHandler

class CardActionPagerAdapter(
    val context: Context,
    listener: CardActionHandler
) : PagerAdapter() {

    /**
     * Stored as CardActionListener, so the CardActionHandler passed in must implement that
     * interface for this assignment to compile.
     */
    val listener: CardActionListener = listener
    /**
     * Entries may be null; every read in instantiateItem uses a safe call except the click
     * handlers, which use !!.
     */
    val cards = ArrayList<Card?>()


    /**
     * Callbacks receive the Card found at the page position when the tap happens, not when the
     * page was built.
     */
    interface CardActionListener {
        fun onSettingsClick(card: Card)
        fun onFavoriteClick(card: Card)
    }

    override fun getCount(): Int = cards.size


    /**
     * Works because instantiateItem returns the root view itself as the page object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        val binding = ItemInfincycleVpBinding.inflate(LayoutInflater.from(parent.context), parent)
        val blockText: TextView = binding.blockCardTextMyCardItem
        val noActiveCardNumber = binding.noActiveCardNumber
        val currentView = binding.root
        // Any exception inside is printed, and the view built so far is still returned. Examples
        // are a malformed color string or a pan shorter than 16 characters.
        try {
            val myText = cards[position]
            // Only the exact string "active" counts; a null card or any other status takes the
            // blocked branch.
            if (myText?.status == "active") {
                UiUtils.hide(binding.myCardItemBlockCardLay)
            } else {
                // Inactive card: hide the card details and show the block overlay
                val cardSumText = binding.cardSumText
                val myCardNumber = binding.myCardNumber
                val expireDateCard = binding.expireDateCard
                val infinvpLastNumberCard = binding.infinvpLastNumberCard
                val dialog = UiUtils.dialog
                cardSumText.visibility = View.INVISIBLE
                UiUtils.show(binding.noActiveCardNumber)
                myCardNumber.visibility = View.INVISIBLE
                UiUtils.show(binding.myCardItemBlockCardLay)
                expireDateCard.visibility = View.INVISIBLE
                infinvpLastNumberCard.visibility = View.INVISIBLE
                blockText.text = myText?.unavailableOption?.message
                // Null or empty colors fall back to white, so textColor "" gives "#FFFFFF". A
                // non-empty string that parseColor rejects throws into the catch.
                blockText.setTextColor(Color.parseColor(myText?.unavailableOption?.textColor.takeIf { !it.isNullOrEmpty() }
                    ?: "#FFFFFF"))
                binding.myCardItemBlockCardLay.setBackgroundColor(Color.parseColor(myText?.unavailableOption?.backgroundColor.takeIf { !it.isNullOrEmpty() }
                    ?: "#FFFFFF"))
                // Shows the 13th to 16th characters of pan, so a 16-digit pan ending 4821 renders
                // "···4821".
                noActiveCardNumber.text = "···" + myText?.pan?.substring(12, 16)
                Glide.with(context).load("https://cdn.example/storage${myText?.logo}")
                    .placeholder(R.drawable.agro_main_logo)
                    .error(R.drawable.agro_main_logo).into(binding.blockCardIcon)
                Glide.with(context).load("https://cdn.example/storage${myText?.unavailableOption?.iconPath}").placeholder(R.drawable.agro_main_logo)
                    .error(R.drawable.agro_main_logo).into(binding.blockCardIconMyCardItem)
            }
            binding.ownerCard.text = cards[position]?.holderName ?: ""

            // Values of 17 or more characters are cut to their first 16 plus "...", so a
            // 20-character number shows 16 characters and the ellipsis; null shows an empty
            // string.
            cards[position]?.cardNumber.let {
                binding.infinvpLastNumberCard.text =
                    if ((it?.length ?: 0) >= 17) {
                        it?.substring(0, 16) + "..."
                    } else {
                        it ?: ""
                    }
            }
            binding.myCardNumber.text = "···" + cards[position]?.pan?.substring(12, 16)
            binding.cardSumText.text = cards[position]?.name
            binding.expireDateCard.text = cards[position]?.expireDate

            UiUtils.loadCardImage(
                binding.shadowView, "https://cdn.example/storage${cards[position]?.imagePath}",
                binding.lottiCard
            )

            Glide.with(context)
                .load(cards[position]?.image)
                .placeholder(R.drawable.agro_main_logo)
                .error(R.drawable.agro_main_logo)
                .into(binding.cardIconMyCardScreen)

            // Only an empty-string logo skips loading the second icon.
            if (cards[position]?.logo != "") {
                Glide.with(context)
                    .load("https://cdn.example/storage${cards[position]?.logo}")
                    .placeholder(R.drawable.agro_main_logo)
                    .error(R.drawable.agro_main_logo).into(binding.secondIcon)

            }


            val img = binding.favoriteCardIcon
            // favoriteStatus 1 is checked second, so its icon replaces the like icon when both
            // apply; with neither, the layout's default image stays.
            if (cards[position]?.likeStatus == 1 || cards[position]?.likeStatus == 2) {
                img.setImageResource(R.drawable.ic_like_image_first)
            }
            if (cards[position]?.favoriteStatus == 1) {
                img.setImageResource(R.drawable.ic_favorite_invisible)
            }

            // The lambda captures position and reads cards again on each tap, so a null entry at
            // that moment throws from !!.
            ClickUtils.setClickListener(binding.cardSettings, {
                listener.onSettingsClick(cards[position]!!)
            })

            ClickUtils.setClickListener(img,  {
                listener.onFavoriteClick(cards[position]!!)
            })
            // Attaching comes last, so a failure anywhere above leaves the returned view outside
            // parent.
            parent.addView(currentView)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return currentView
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // Removes the root view that instantiateItem returned for this page.
        container.removeView(view as View)
    }
}
