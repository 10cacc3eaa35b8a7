/*
 * Shows one kind of virtual card, loaded by its id, and leads on to the step that starts opening
 * it. The network load starts before the view exists. listenEvents then collects the view model's
 * cardState for the view's lifetime and rebuilds the page on each success. An error shows the
 * error dialog, while null or any other status leaves the page as it is. The button passes the
 * same id on under the key virtual_card_id.
 */
package uz.agrobank.mobile.ui.screen.newVirtualCard

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.error2.Result2
import app.newcards.screen.NewCardsHiltFragment
import app.newcards.screen.NewCardsScreenArgs
import app.newcards.screen.loadVirtualCard
import app.prefs2.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.AddVirtualCardScreenBinding
import uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardNew.VirtualCardById

/**
 * One kind of virtual card (NewCardsScreenArgs.virtual_card_id): its title, description and info
 * rows, and the button that starts opening it (LchDataScreen).
 */
@AndroidEntryPoint
class NewCardsScreen : NewCardsHiltFragment<AddVirtualCardScreenBinding>({ p0, p1, p2 -> AddVirtualCardScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    private val viewModel by viewModels<NewCardScreenVM>()

    // Read from the navigation arguments on every access, so requireArguments throws if the
    // fragment has none.
    private val virtualCardId: Int
        get() = NewCardsScreenArgs.fromBundle(requireArguments()).virtualCardId

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.loadVirtualCard("NewCardsScreen", virtualCardId)
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs in the view's lifecycle scope, so it stops when the view is
            // destroyed. The cast lets showCard take any Result2.
            viewModel.cardState.collect { value -> showCard(value as Result2<*>?) }
        }
    }

    private fun showCard(result: Result2<*>?) {
        // Only SUCCESS builds the page. ERROR shows the dialog, and null or any other status just
        // returns, keeping whatever content is already shown.
        if (result == null || result.status != ResultStatus.SUCCESS) {
            if (result?.status == ResultStatus.ERROR)
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            return
        }
        val card = (result.data as VirtualCardById).data?.result ?: return
        val page = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        page.addView(TextView(requireContext()).apply { text = card.title })
        page.addView(TextView(requireContext()).apply { text = card.description })
        for (info in card.info)
            page.addView(TextView(requireContext()).apply { text = "${info.key}: ${info.value}" })
        page.addView(Button(requireContext()).apply {
            // An empty button text from the server falls back to the open_card string.
            text = card.features.button.text.ifEmpty { getString(R.string.open_card) }
            setOnClickListener {
                findNavController().navigate(R.id.lchDataScreen, Bundle().apply { putInt("virtual_card_id", virtualCardId) })
            }
        })
        // Clearing first means a repeated success replaces the page rather than stacking a second
        // copy under it.
        binding.rootLayout.removeAllViews()
        binding.rootLayout.addView(page)
    }
}
