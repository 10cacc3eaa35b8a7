/*
 * Renders the cards passed to the constructor as display-only pages, using the same item layout as
 * CardActionPagerAdapter. It has no blocked overlay and no click handling, and it hides the
 * settings and favorite controls. Each page's root view serves as its key, and getCount follows
 * the current size of the supplied list.
 */
package card.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemInfincycleVpBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

class CardPagerAdapter2(
    val context: Context,
    val cards: ArrayList<Card?>
) : PagerAdapter() {
    override fun getCount(): Int = cards.size

    /**
     * Identity check holds because instantiateItem returns the root view as the page object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        val binding = ItemInfincycleVpBinding.inflate(LayoutInflater.from(parent.context), parent)
        val currentView = binding.root
        try {
            // Names of 20 or more characters are cut to their first 19, so a 25-character name
            // keeps 19. Null or empty gives "Card Holder Name". Names of five or fewer characters
            // get four trailing spaces, so "Anna" becomes "Anna    ".
            binding.ownerCard.text = cards[position]?.holderName.let { holderName ->
                when {
                    holderName != null && holderName.length >= 20 -> holderName.substring(0, 19)
                    holderName.isNullOrEmpty() -> "Card Holder Name"
                    holderName.length <= 5 -> "${holderName}    "
                    else -> holderName
                }
            }

            // Values of 17 or more characters become their first 16 plus "..."; unlike
            // CardActionPagerAdapter, a null number is set as null text rather than "".
            cards[position]?.cardNumber.let {
                binding.infinvpLastNumberCard.text =
                    if ((it?.length ?: 0) >= 17) {
                        it?.substring(0, 16) + "..."
                    } else {
                        it
                    }
            }
            // Same last-four slice of pan as the other adapter; a pan shorter than 16 characters
            // throws into the catch.
            binding.myCardNumber.text = "···" + cards[position]?.pan?.substring(12, 16)
            binding.cardSumText.text = cards[position]?.name
            binding.expireDateCard.text = cards[position]?.expireDate

            // The !! means a null card throws here, so the icon and logo loads below are skipped.
            UiUtils.loadCardImage(
                binding.shadowView, "https://cdn.example/storage${cards[position]!!.imagePath}",
                binding.lottiCard
            )

            Glide.with(context)
                .load(cards[position]?.image)
                .placeholder(R.drawable.agro_main_logo)
                .error(R.drawable.agro_main_logo)
                .into(binding.cardIconMyCardScreen)


            // Only an empty-string logo skips the second icon.
            if (cards[position]?.logo != "") {
                Glide.with(context)
                    .load("https://cdn.example/storage${cards[position]?.logo}")
                    .placeholder(R.drawable.agro_main_logo)
                    .error(R.drawable.agro_main_logo)
                    .into(binding.secondIcon)

            }

            // Ensure cardSettings and favoriteCardIcon are hidden
            UiUtils.hide(binding.cardSettings)
            UiUtils.hide(binding.favoriteCardIcon)

            // Reached only when every step above succeeds; otherwise the view is returned
            // unattached.
            parent.addView(currentView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return currentView
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // Detaches the root view created for this page.
        container.removeView(view as View)
    }
}
