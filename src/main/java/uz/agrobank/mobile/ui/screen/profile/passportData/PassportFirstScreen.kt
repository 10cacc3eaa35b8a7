package uz.agrobank.mobile.ui.screen.profile.passportData

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.passportdata.PassportFirstBaseFragment
import app.passportdata.PassportFirstData
import ov.setDebouncedClick
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.PassportFirstScreenBinding

/**
 * First step of the passport data: the next button leads to the passport form ([PassportDataScreen],
 * whose photo buttons open the camera), passing on the names given to this screen (as
 * [PassportFirstData] under "data"), if any.
 */
class PassportFirstScreen :
    PassportFirstBaseFragment<PassportFirstScreenBinding>(PassportFirstScreenBinding::inflate) {

    var data: PassportFirstData? = null

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        data = arguments?.getSerializable("data") as? PassportFirstData
    }

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        binding.nextButton.setDebouncedClick(500) {
            val args = Bundle()
            data?.let { args.putSerializable("data", it) }
            findNavController().navigate(R.id.profilePassportDataScreen, args, null)
        }
    }

    override fun listenEvents() {}
}
