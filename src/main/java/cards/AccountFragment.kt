package cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.conversion.onlineConversion.visa_account.Account

/** One account's page of the history's pager (HistoryPagerAdapter): the account comes as "param1". */
class AccountFragment : Fragment() {

    val account: Account? get() = arguments?.getSerializable("param1") as Account?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_card_page, container, false)
}
