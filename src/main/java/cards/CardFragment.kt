package cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

/** One card's page of the history's card pager (HistoryPagerAdapter): the card comes as "param1". */
class CardFragment : Fragment() {

    val card: Card? get() = arguments?.getSerializable("param1") as Card?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_card_page, container, false)
}
