/*
 * Lists the kinds of virtual card from the view model's cardState, one button each, and opens the
 * chosen kind's screen. Loading starts before the view is created. The view-scoped collector
 * redraws the list on each SUCCESS, shows the error dialog on ERROR and ignores other states. Each
 * button carries its card's id forward under virtual_card_id.
 */
package uz.agrobank.mobile.ui.screen.newVirtualCard.allVirtualCard

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.error2.Result2
import app.newcards.screen.loadVirtualCards
import app.prefs2.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.AddVirtualCardScreenBinding
import uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardV2.AllVirtualCardV2
import uz.agrobank.mobile.ui.screen.newVirtualCard.NewCardScreenVM
import utils.UiUtils
import virtualcard.CardsScreenBase

/**
 * All kinds of virtual card on offer; a tap opens that kind (NewCardsScreen, virtual_card_id).
 */
@AndroidEntryPoint
class CardsScreen : CardsScreenBase<AddVirtualCardScreenBinding>({ p0, p1, p2 -> AddVirtualCardScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    private val viewModel by viewModels<NewCardScreenVM>()

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.loadVirtualCards("CardsScreen")
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is bound to the view's lifecycle scope, so it ends with the view.
            viewModel.cardState.collect { value -> showCards(value as Result2<*>?) }
        }
    }

    private fun showCards(result: Result2<*>?) {
        if (result == null || result.status != ResultStatus.SUCCESS) {
            if (result?.status == ResultStatus.ERROR)
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            return
        }
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // A missing data or result object gives an empty list, so the page is cleared to nothing
        // rather than failing.
        for (card in (result.data as AllVirtualCardV2).data?.result.orEmpty()) {
            list.addView(Button(requireContext()).apply {
                text = card.title
                setOnClickListener {
                    // A card without an id is sent on as 0.
                    findNavController().navigate(R.id.newCardsScreen, Bundle().apply { putInt("virtual_card_id", card.id ?: 0) })
                }
            })
        }
        // Old buttons are removed first, so a new result replaces the list instead of appending to
        // it.
        binding.rootLayout.removeAllViews()
        binding.rootLayout.addView(list)
    }
}
