package uz.agrobank.mobile.ui.screen.identification.successMyIdScreen

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.base.fragment.HiltViewBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import ov.setDebouncedClick
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.MyIdSuccessScreenBinding

/**
 * Identification passed. A client who came to open a virtual card ("virtual") goes on to the
 * virtual cards; anyone else back to the main screen.
 */
@AndroidEntryPoint
class SuccessMyIdScreen : HiltViewBindingFragment<MyIdSuccessScreenBinding>({ p0, p1, p2 -> MyIdSuccessScreenBinding.inflate(p0, p1, p2) }) {

    /** 0: identification went on from the main flow (hm.ClickListener kind 16 goes to the main screen); else back to adding a card. */
    var launchMode = 0

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.successMessage.setText(R.string.identified)
    }

    override fun actions() {
        binding.successCheckButton.setDebouncedClick(500) { next() }
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = next()
        })
    }

    private fun next() {
        if (arguments?.getBoolean("virtual") == true) findNavController().navigate(R.id.cardsScreen)
        else findNavController().navigate(R.id.actionSuccessMyIdToMain, Bundle())
    }

    override fun listenEvents() {}
}
