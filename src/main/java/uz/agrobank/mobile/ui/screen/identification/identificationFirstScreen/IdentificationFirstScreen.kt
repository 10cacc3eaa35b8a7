/*
 * Opens identification. It requests the MyID page with the key "IdentificationFirstScreen" and an
 * empty body. On success it fills the rows container with the page's info text, its benefits text
 * and one text view per item of benefitsList. The next button goes to LoginMyIdScreen and carries
 * the "virtual" flag on.
 */
package uz.agrobank.mobile.ui.screen.identification.identificationFirstScreen

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.identification.IdentificationFirstFragment
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ov.setDebouncedClick
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.PassportFirstScreenBinding
import uz.agrobank.mobile.newDataModel.identification.MyIdFirstPage
import utils.UiUtils

/**
 * The start of identification: the page text and its benefits, then on to MyID (LoginMyIdScreen:
 * the SDK's document and face capture, or the passport data). The "virtual" argument is passed on.
 */
@AndroidEntryPoint
class IdentificationFirstScreen : IdentificationFirstFragment<PassportFirstScreenBinding>({ p0, p1, p2 -> PassportFirstScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by viewModels<IdentificationFirstVM>()

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.requestMyIdPage("IdentificationFirstScreen", JsonObject())
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        binding.nextButton.setDebouncedClick(500) {
            findNavController().navigate(R.id.loginMyIdScreen, Bundle().apply {
                // getBoolean yields false for a missing key, so the flag is false whether the key
                // or the whole arguments are absent.
                putBoolean("virtual", arguments?.getBoolean("virtual") ?: false)
            })
        }
    }

    override fun listenEvents() {
        viewModel.getFormState.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // A payload of another type ends the handling here, with the loader hidden and
                    // the rows left as they were.
                    val page = result.data as? MyIdFirstPage ?: return@observe
                    // The container is found by id in the inflated layout; the !! throws if it is
                    // missing.
                    val rows = binding.root.findViewById<LinearLayout>(R.id.passport_first_rows)!!
                    // Clearing first keeps a repeated success from adding a second copy of the
                    // rows.
                    rows.removeAllViews()
                    rows.addView(TextView(requireContext()).apply { text = page.info })
                    rows.addView(TextView(requireContext()).apply { text = page.benefits })
                    // A null list adds no benefit rows.
                    for (benefit in page.benefitsList.orEmpty())
                        rows.addView(TextView(requireContext()).apply { text = benefit })
                }
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }
}
