/*
 * Loads one UPT transfer system by the uuid argument and lets the client choose a payout type.
 * getUpt fills the shared uptState. On success the commission and minimum are shown and a radio
 * list of pay types is built. Only the selected type's name is passed on to AbroadUptSecondScreen.
 * The next button stays disabled until a choice maps to a pay type.
 */
package uz.agrobank.mobile.ui.screen.p2p.abroad.upt

import abroad.upt.injection.AbroadUptBaseFragment
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import javax.inject.Inject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.AbroadUptScreenBinding
import uz.agrobank.mobile.ui.screen.p2p.abroad.AbroadListScreenVM
import utils.UiUtils

/**
 * A UPT transfer system (uuid from the transfer list): its commission and minimum, and the ways to
 * pay out; the chosen one goes on to the transfer form (AbroadUptSecondScreen).
 */
class AbroadUptScreen : AbroadUptBaseFragment<AbroadUptScreenBinding>({ p0, p1, p2 -> AbroadUptScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by activityViewModels<AbroadListScreenVM>()

    // Name of the checked pay type; null until a radio maps to one.
    private var payType: String? = null

    override fun onBeforeViewCreatedNetworkRequests() {
        // A missing uuid is sent as an empty string.
        viewModel.getUpt("P2", arguments?.getString("uuid").orEmpty())
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.uptNextButton.isEnabled = false
    }

    override fun actions() {
        binding.uptNextButton.setOnClickListener {
            // AbroadUptSecondScreen sends this value in its info request.
            findNavController().navigate(R.id.abroadUptSecondScreen, Bundle().apply { putString("payType", payType) })
        }
    }

    override fun listenEvents() {
        viewModel.uptState.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    val data = result.data?.data
                    // Null parts appear as the text "null" in the template.
                    binding.uptInfoText.text = "${data?.infoText?.commission} · ${data?.infoText?.minAmount}"
                    val types = data?.payType.orEmpty()
                    val group = RadioGroup(requireContext())
                    // Ids are positions plus one, so id 2 stands for types[1].
                    types.forEachIndexed { i, type -> group.addView(RadioButton(requireContext()).apply { id = i + 1; text = type.title }) }
                    group.setOnCheckedChangeListener { _, id ->
                        payType = types.getOrNull(id - 1)?.name
                        binding.uptNextButton.isEnabled = payType != null
                    }
                    // Replaces any list from an earlier success, since uptState hands its last
                    // value to a recreated view.
                    binding.uptPayTypes.removeAllViews()
                    binding.uptPayTypes.addView(group)
                }
                ResultStatus.ERROR -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
                else -> {}
            }
        }
    }
}
