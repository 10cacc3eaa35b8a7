package uz.agrobank.mobile.ui.screen.newVelviTro.evreLia

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.EvreliaScreenBinding
import androidx.lifecycle.lifecycleScope
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import app.evrelia.EvreLiaFragment

/** The approved offer (arguments "bpr_id", "summa"): taking it leads to the confirmation and pay-out. */
class EvreLia :
    EvreLiaFragment<EvreliaScreenBinding>(EvreliaScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: EvreLiaVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.offerSum.text = arguments?.getString("summa")
        binding.offerText.text = arguments?.getString("description")
    }

    override fun actions() {
        binding.takeButton.setOnClickListener {
            findNavController().navigate(R.id.velviTroConfirmScreen, bundleOf("bpr_id" to arguments?.getString("bpr_id"),
                "summa" to arguments?.getString("summa")))
        }
    }

    override fun listenEvents() {}
}
