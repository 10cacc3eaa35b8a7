package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.callbacks.ResultStatus
import utils.UiUtils
import uz.agrobank.mobile.databinding.AgroCourseScreenBinding
import uz.agrobank.mobile.ui.screen.exchangeRate.CbCourseAdapter
import uz.agrobank.mobile.ui.screen.exchangeRate.cb.MarkaziyBankKursiScreenVM

/**
 * The central bank's exchange rates; drawn in the same course layout as the bank's own rates
 * (AgroCourseScreen). Injected through [FragmentInjector] by its Hilt base.
 */
class CbCourseScreen : BaseHiltFragment<AgroCourseScreenBinding>(BindingInflater) {

    /** Inflates the course layout; the Hilt base takes it as the binding inflater. */
    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> AgroCourseScreenBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AgroCourseScreenBinding =
            AgroCourseScreenBinding.inflate(inflater, parent, attachToParent)
    }

    val viewModel: MarkaziyBankKursiScreenVM by viewModels()

    /** A row per currency of the answer. */
    val adapter = CbCourseAdapter()

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.getBankCourse()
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
