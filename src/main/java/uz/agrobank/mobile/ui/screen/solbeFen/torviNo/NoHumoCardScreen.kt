package uz.agrobank.mobile.ui.screen.solbeFen.torviNo

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.ui.solbefen.HiltCardFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.NoHumoCardScreenBinding

/**
 * Shown instead of the contactless wallet when the client has no Humo card to put in it (the
 * wallet was deleted before coming here); the button goes back.
 */
class NoHumoCardScreen : HiltCardFragment<NoHumoCardScreenBinding>({ p0, p1, p2 -> NoHumoCardScreenBinding.inflate(p0, p1, p2) }) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.noHumoCardText.setText(R.string.p06_no_humo_card)
    }

    override fun actions() {
        binding.noHumoCardBack.setOnClickListener { findNavController().popBackStack() }
    }

    override fun listenEvents() {}
}
