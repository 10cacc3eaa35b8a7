/*
 * First step of cash by code. On start it asks GetCashScreenVM for the page with code "CASH" and
 * an empty body. On success the cards fill viewModel.cards, the first card becomes selectedCard,
 * and the next button's listener is chosen by whether any card exists. The amount field and the
 * pager keep sum and selectedCard current. nextEnabled, observed through CashFirstScreenObserver,
 * reflects whether both are usable.
 */
package uz.agrobank.mobile.ui.screen.getCash

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import getcash.CashFirstScreenClickListener
import getcash.CashFirstScreenObserver
import getcash.HiltViewBindingGetCashFirstFragment
import utils.UiUtils
import uz.agrobank.mobile.databinding.GetCash1Binding
import uz.agrobank.mobile.newDataModel.getCash.Cards
import uz.agrobank.mobile.newDataModel.getCash.GetCashDataModel

/**
 * Cash by code, first step: loads the page (cards and texts), takes the sum and the card, and
 * goes on to the second screen (or to adding a card when the user has none).
 */
class GetCashFirstScreen : HiltViewBindingGetCashFirstFragment<GetCash1Binding>(GetCash1Binding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: GetCashScreenVM by viewModels()

    /** The page's text passed on to the second screen. */
    var text: String? = null

    /** The sum in tiyin, from the amount field. */
    var sum: Long? = null

    var selectedCard: Cards? = null

    val topAdapter = TopCardPagerAdapter()

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.infoFirstGetCash(COMPONENT_CODE, JsonObject())
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // The button starts disabled; the amount listener below recomputes nextEnabled from the
        // sum and the card.
        binding.nextButtonCashFirstScreen.isEnabled = false
        binding.cardsPager.adapter = topAdapter
        binding.cardsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull leaves selectedCard null if the pager reports a position outside the
                // list.
                selectedCard = topAdapter.cards.getOrNull(position)
            }
        })
    }

    override fun actions() {
        binding.amountInput.doAfterTextChanged { editable ->
            val amount = editable?.toString()?.replace(" ", "")?.toDoubleOrNull()
            // The amount is converted to hundredths and rounded to absorb floating error: 12500.5
            // becomes 1250050, and 0.1 becomes 10.
            sum = amount?.let { Math.round(it * 100) }
            // Only a change of the amount recomputes this; choosing another card in the pager does
            // not.
            viewModel.nextEnabled.value = (sum ?: 0L) > 0L && selectedCard != null
        }
        // The kind is chosen from the adapter's cards as they are at this moment: 1 when the list
        // is empty, otherwise 0. The success branch below replaces this listener with one chosen
        // from the loaded cards.
        binding.nextButtonCashFirstScreen.setOnClickListener(
            CashFirstScreenClickListener(this, if (topAdapter.cards.isEmpty()) 1 else 0)
        )
    }

    override fun listenEvents() {
        viewModel.nextEnabled.observe(viewLifecycleOwner, CashFirstScreenObserver(this, 0))
        viewModel.cards.observe(viewLifecycleOwner, CashFirstScreenObserver(this, 1))
        viewModel.infoLiveData.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // A payload of another type, or missing cards, yields an empty list, which
                    // leads to kind 1 below.
                    val cards = (result.data as? GetCashDataModel)?.data?.cardsList ?: arrayListOf()
                    // Preselects the first card, the one the pager shows at position 0; it is null
                    // when there are no cards.
                    selectedCard = cards.firstOrNull()
                    // A copy is posted, so later changes to the answer's list don't reach the
                    // observers.
                    viewModel.cards.value = ArrayList(cards)
                    binding.nextButtonCashFirstScreen.setOnClickListener(
                        CashFirstScreenClickListener(this, if (cards.isEmpty()) 1 else 0)
                    )
                }
                null -> {}
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }

    /** The user's cards the cash may come from, one page each. */
    class TopCardPagerAdapter : RecyclerView.Adapter<TopCardPagerAdapter.Holder>() {
        /**
         * The screen reads this list for selectedCard and for the kind of the next button's
         * listener.
         */
        val cards = ArrayList<Cards>()

        class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val card = cards[position]
            // A missing title, balance or currency prints as empty, but the spaces between the
            // parts remain.
            holder.view.text = "${card.title ?: ""} ${card.formatted_balance ?: ""} ${card.currency ?: ""}"
        }

        override fun getItemCount() = cards.size
    }

    companion object {
        const val COMPONENT_CODE = "CASH"
    }
}
