/*
 * Shows the user's booked visits in a list and opens a visit's details on tap. The history request
 * starts before the view exists. historyState then drives a loading dialog, followed by one of two
 * outcomes. On success, visits is refilled and the adapter gets one pair of texts per visit. On
 * failure, an error dialog is shown. visits and the adapter's rows keep the same order, and the
 * row click relies on that order to find a visit by position.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.syvaZaHistoryScreen

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ResultStatus
import app.ui.syvaza.BaseSyvaZaHistoryFragment
import uz.agrobank.mobile.data.base.BaseResponse
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.SyvaZaHistoryScreenBinding
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaHistory
import uz.agrobank.mobile.newDataModel.syvaZa.SyvaZaHistoryResponse
import uz.agrobank.mobile.ui.screen.profile.myAvto.ResultRowsAdapter

/**
 * The user's booked branch visits (service and branch over the visit time); a visit opens its
 * details (as the first commit's callbacks.MultiCallback opens a visit's details by its queueId).
 */
class SyvaZaHistoryScreen : BaseSyvaZaHistoryFragment<SyvaZaHistoryScreenBinding>(SyvaZaHistoryScreenBinding::inflate) {

    val viewModel: SyvaZaHistoryVM by viewModels()

    /**
     * This is a field so that the adapter's click, which only gets a row position, can map that
     * position back to a visit.
     */
    val visits = arrayListOf<SyvaZaHistory>()

    /**
     * The position indexes visits directly. It matches because the rows last submitted are mapped
     * from visits in the same order.
     */
    val adapter = ResultRowsAdapter { open(visits[it]) }

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.getSyvaZaHistory()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.syvaZaHistoryRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.syvaZaHistoryRecycler.adapter = adapter
    }

    override fun actions() {
        binding.syvaZaHistoryBack.setOnClickListener { findNavController().popBackStack() }
    }

    override fun listenEvents() {
        viewModel.historyState.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    val response = (result.data as? BaseResponse<*>)?.data as? SyvaZaHistoryResponse
                    visits.clear()
                    // Null entries are dropped, and a missing response or result gives an empty
                    // list. For example, [a, null, b] becomes two visits, a and b, at positions 0
                    // and 1.
                    visits.addAll(response?.result.orEmpty().filterNotNull())
                    // Each row pairs "service — branch" with the visit time, and a missing part
                    // shows as an empty string. For example, a visit with no branch reads "Service
                    // — ".
                    adapter.submit(visits.map { "${it.serviceName.orEmpty()} — ${it.branch?.branchName.orEmpty()}" to it.visitTime.orEmpty() })
                }
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }

    fun open(visit: SyvaZaHistory) {
        // The key "queueId" is the one SyvaZaDetailsScreen reads from its arguments to fetch and
        // to cancel the visit.
        findNavController().navigate(R.id.syvaZaDetailsScreen, bundleOf("queueId" to visit.queueId))
    }
}
