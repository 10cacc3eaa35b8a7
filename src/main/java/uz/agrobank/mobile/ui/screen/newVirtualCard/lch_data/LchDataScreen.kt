/*
 * Asks the server to check the chosen virtual card for this client and lists the returned user
 * data as key: value rows, followed by a confirmation checkbox. The check starts before the view
 * is created. checkData drives the loading indicator, the rows and the error dialog, while the
 * view model's isValid mirrors the checkbox and enables the next button. Next passes the card id
 * and the server's message on to the offer step.
 */
package uz.agrobank.mobile.ui.screen.newVirtualCard.lch_data

import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.virtualcard.LchDataFragmentBase
import dagger.hilt.android.AndroidEntryPoint
import ov.setDebouncedClick
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.LchDataScreenBinding
import utils.UiUtils

/**
 * The data the new virtual card will carry; the client confirms it before going on to the offer
 * (InnerLchDataScreen).
 */
@AndroidEntryPoint
class LchDataScreen : LchDataFragmentBase<LchDataScreenBinding>({ p0, p1, p2 -> LchDataScreenBinding.inflate(p0, p1, p2) }) {

    val viewModel by viewModels<LchDataScreenVM>()

    // Bundle.getInt gives 0 when the key is absent.
    private val virtualCardId: Int
        get() = requireArguments().getInt("virtual_card_id")

    // Holds the message from the last successful response. It stays empty until then, or when the
    // server sends none, so next always sends a string.
    private var message = ""

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.checkVirtualCard("LchDataScreen", virtualCardId)
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // Stays disabled until isValid turns true from the checkbox.
        binding.personalDataScreenNextBtn.isEnabled = false
    }

    override fun actions() {
        binding.personalDataScreenNextBtn.setDebouncedClick(500) {
            findNavController().navigate(R.id.innerLchDataScreen, Bundle().apply {
                putInt("virtual_card_id", virtualCardId)
                putString("message", message)
            })
        }
    }

    override fun listenEvents() {
        // isValid starts false in the view model, so the button stays off until the client
        // confirms.
        viewModel.isValid.observe(viewLifecycleOwner) { binding.personalDataScreenNextBtn.isEnabled = it }
        viewModel.checkData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // A SUCCESS without data leaves the rows as they were; the loading indicator
                    // has already been hidden.
                    val data = result.data?.data ?: return@observe
                    message = data.message ?: ""
                    val rows = binding.root.findViewById<LinearLayout>(R.id.lch_data_rows)!!
                    // Rows are cleared, so a repeated result rebuilds the list instead of
                    // appending to it.
                    rows.removeAllViews()
                    for (row in data.userData.orEmpty())
                        rows.addView(TextView(requireContext()).apply { text = "${row.key}: ${row.value}" })
                    // The checkbox is created unchecked and writes its state into isValid; isValid
                    // itself is not reset here.
                    rows.addView(CheckBox(requireContext()).apply {
                        setText(R.string.data_is_correct)
                        setOnCheckedChangeListener { _, checked -> viewModel.isValid.value = checked }
                    })
                }
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }
}
