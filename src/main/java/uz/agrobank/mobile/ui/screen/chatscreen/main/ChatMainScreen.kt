/*
 * Requests the chat hints through ChatScreenVM.getInfoList before the view is built and shows them
 * through ChatHintAdapter. Tapping a hint opens ticket creation with that hint under "hint", which
 * AddTicketScreen uses to preselect the topic. The buttons go back, open the ticket list, or open
 * a blank new ticket. infoList drives the loader: loading shows it, success fills the list, and
 * any other status hides it and shows the error dialog.
 */
package uz.agrobank.mobile.ui.screen.chatscreen.main

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ResultStatus
import app.chat.BaseChatFragment
import ov.setDebouncedClick
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ChatMainScreenBinding
import uz.agrobank.mobile.newDataModel.chat.main.ChatMainScreenDataModel

/**
 * First screen of the support chat: the topics the backend offers (a tap opens a new request on
 * that topic), the user's requests and a new request.
 */
class ChatMainScreen : BaseChatFragment<ChatMainScreenBinding>(ChatMainScreenBinding::inflate) {

    val viewModel: ChatScreenVM by viewModels()

    /**
     * The adapter belongs to the fragment instance, not the view, so initView attaches the same
     * adapter to each new RecyclerView.
     */
    val adapter = ChatHintAdapter { hint ->
        val args = Bundle()
        // The hint travels as a Serializable; AddTicketScreen reads it with getSerializable and
        // matches topics by id.
        args.putSerializable("hint", hint)
        findNavController().navigate(R.id.addTicketScreen, args, null)
    }

    override fun onBeforeViewCreatedNetworkRequests() {
        // The request starts before the view exists; its result arrives through infoList, which is
        // observed in listenEvents.
        viewModel.getInfoList()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.chatHints.layoutManager = LinearLayoutManager(requireContext())
        binding.chatHints.adapter = adapter
    }

    override fun actions() {
        binding.chatBack.setDebouncedClick(500) { findNavController().popBackStack() }
        binding.chatTicketsButton.setDebouncedClick(500) {
            findNavController().navigate(R.id.chatTicketScreen, null, null)
        }
        binding.chatNewTicketButton.setDebouncedClick(500) {
            findNavController().navigate(R.id.addTicketScreen, null, null)
        }
    }

    override fun listenEvents() {
        viewModel.infoList.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // If the data is not a ChatMainScreenDataModel or holds no hints, the list is
                    // emptied.
                    adapter.setItems((result.data as? ChatMainScreenDataModel)?.data?.hints.orEmpty())
                }
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }
}
