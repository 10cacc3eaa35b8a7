/*
 * Shows one booked visit and lets the user cancel it. The queue id comes from the navigation
 * arguments and is wrapped in a JSON body, which is used for both the details request and the
 * delete request. Two flows from the view model drive the screen. detailsState shows a loading
 * dialog, then either the ticket as JSON text or an error dialog. eventState pops back after a
 * successful delete, or shows an error dialog.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import queuedetails.ViewBindingHiltFragment
import uz.agrobank.mobile.data.base.BaseResponse
import utils.UiUtils
import uz.agrobank.mobile.databinding.SyvaZaDetailsScreenBinding

/**
 * One booked visit (argument "queueId"): its ticket details; the button cancels the visit and
 * returns to the list.
 */
class SyvaZaDetailsScreen : ViewBindingHiltFragment<SyvaZaDetailsScreenBinding>(SyvaZaDetailsScreenBinding::inflate) {

    lateinit var apiConfig: CoroutineDispatcher

    val viewModel: SyvaZaDetailsVM by viewModels()

    /**
     * A new body is built on each call. With no "queueId" argument, the body carries an empty
     * string rather than leaving the field out.
     */
    private fun queueBody(): JsonObject {
        val body = JsonObject()
        body.addProperty("queueId", arguments?.getString("queueId") ?: "")
        return body
    }

    /**
     * The request starts before the view exists. Its result is read later from detailsState in
     * listenEvents.
     */
    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.getSingleQueue(queueBody())
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        binding.syvaZaDetailsBack.setOnClickListener { findNavController().popBackStack() }
        // Each tap sends another delete request. The screen leaves only when eventState reports
        // SUCCESS.
        binding.syvaZaDetailsDelete.setOnClickListener { viewModel.deleteQueue(queueBody()) }
    }

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.detailsState.collect { result ->
                when (result?.status) {
                    // null means no result has arrived yet, so nothing is shown.
                    null -> {}
                    ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                    ResultStatus.SUCCESS -> {
                        UiUtils.hideLoading()
                        // The ticket is unwrapped from BaseResponse. If data is not a
                        // BaseResponse, ticket is null and Gson writes the text "null".
                        val ticket = (result.data as? BaseResponse<*>)?.data
                        binding.syvaZaDetailsText.text = Gson().toJson(ticket)
                    }
                    else -> {
                        UiUtils.hideLoading()
                        twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventState.collect { result ->
                when (result?.status) {
                    // No loading dialog is shown while deleting, because LOADING and null fall to
                    // the empty branch.
                    ResultStatus.SUCCESS -> findNavController().popBackStack()
                    ResultStatus.ERROR, ResultStatus.FAILED -> twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                    else -> {}
                }
            }
        }
    }
}
