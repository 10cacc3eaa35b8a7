/*
 * Supplies ViewPager2 pages for one of three page sets chosen by kind: fixed history-type pages
 * (0), account pages (1) or card pages (any other kind). The first constructor stores the given
 * kind and, for kind 1, an empty account list, so that path yields zero pages; for other kinds it
 * stores the fragment itself. The second constructor forces kind 2 with a card list. getItemCount
 * and createFragment both branch on kind and cast items to match, and each page fragment gets its
 * data through Bundle arguments.
 */
package ui.history

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.callbacks.ResultStatus
import app.history3.HistoryTypeFragment
import cards.AccountFragment
import cards.CardFragment
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.visa_account.Account

class HistoryPagerAdapter : FragmentStateAdapter {

    val kind : Int
    val items : Any

    constructor(fragment: Fragment, kind: Int) : super(fragment) {
        this.kind = kind
        items = if (kind == 1) ArrayList<Account>() else fragment
    }

    constructor(cardlist: List<Card>, fragment: Fragment) : super(fragment) {
        this.kind = 2
        items = cardlist
    }

    override fun getItemCount(): Int = when (kind){
        // Kind 0 always shows exactly three pages, one per history type.
        0 -> 3
        1 -> (items as ArrayList<*>).size
        else -> (items as List<*>).size
    }

    override fun createFragment(position: Int): Fragment {
        when(kind){
            0 -> {
                // the history type whose ordinal matches the page, falling back to 1
                val historyType = ResultStatus.valuesOf(3)
                    .firstOrNull { ResultStatus.ordinalOf(it) == position } ?: 1
                val bundle = Bundle()
                // The history type is passed by its ordinal under the history_type_enum key.
                bundle.putInt("history_type_enum", ResultStatus.ordinalOf(historyType))
                val fragment = HistoryTypeFragment()
                fragment.arguments = bundle
                return fragment
            }
            1 -> {
                val account = (items as ArrayList<*>)[position] as Account
                val fragment = AccountFragment()
                val bundle = Bundle()
                // putSerializable requires Account to be Serializable, and the page reads it back
                // under param1.
                bundle.putSerializable("param1", account)
                fragment.arguments = bundle
                return fragment
            }
            else -> {
                // A null list entry throws at the !! before the cast to Card.
                val card = (items as List<*>)[position]!! as Card
                val fragment = CardFragment()
                val bundle = Bundle()
                bundle.putSerializable("param1", card)
                fragment.arguments = bundle
                return fragment
            }
        }
    }
}
