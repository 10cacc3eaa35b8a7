/*
 * Shows the bank's exchange rates. The request is started before the view is set up, and
 * listenEvents observes AgroCourseScreenVM's courseLiveData. While the request loads a loader is
 * shown; on success the rows go to the adapter; any other status hides the loader and opens the
 * error dialog.
 */
package uz.agrobank.mobile.ui.screen.exchangeRate.main

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.callbacks.ResultStatus
import app.exchange.ExchangeRateFragmentBase
import utils.UiUtils
import uz.agrobank.mobile.databinding.AgroCourseScreenBinding
import uz.agrobank.mobile.ui.screen.exchangeRate.AgroCourseAdapter

/** The bank's exchange rates. */
class AgroCourseScreen : ExchangeRateFragmentBase<AgroCourseScreenBinding>(AgroCourseScreenBinding::inflate) {

    val viewModel: AgroCourseScreenVM by viewModels()

    /** A row per currency of the answer. */
    val adapter = AgroCourseAdapter()

    /**
     * The request starts here, before any observer exists. LiveData replays its latest value to a
     * new observer, so listenEvents still sees the state even if the answer has already arrived.
     */
    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.getAgroCourse()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.courseList.adapter = adapter
    }

    override fun actions() {}

    override fun listenEvents() {
        viewModel.courseLiveData.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // A missing level of the answer (data, its data or course) gives an empty
                    // list, so the rows are cleared rather than left as they were.
                    adapter.setItems(result.data?.data?.course.orEmpty())
                }
                null -> {}
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }
}
