/*
 * Shows the "title" and "description" arguments in initView and nothing else; there are no
 * requests, buttons or observers, so the other hooks stay empty.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.calculator.info

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.VelvitroCalculatorInfoScreenBinding
import androidx.lifecycle.lifecycleScope
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import ixvonex.HiltVelvitroInfoFragment

/** Explains a calculated schedule line (arguments "title", "description"). */
class VelvitroCalculatorInfoScreen :
    HiltVelvitroInfoFragment<VelvitroCalculatorInfoScreenBinding>(VelvitroCalculatorInfoScreenBinding::inflate) {

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // A missing argument sets null text, which leaves the view empty instead of failing.
        binding.infoTitle.text = arguments?.getString("title")
        binding.infoText.text = arguments?.getString("description")
    }

    /**
     * The screen only displays text; there is nothing to tap.
     */
    override fun actions() {}

    override fun listenEvents() {}
}
