/*
 * Loads the user's opened tickets through ChatScreenVM as soon as the screen is built and shows
 * them in a vertical list. TicketAdapter has no list of its own and reads the fragment's tickets
 * array directly. The ticketListState observer clears and refills that array and then calls
 * notifyDataSetChanged, so the row count and the rows change together. Tapping a row opens the
 * chat screen with that ticket's id and category name.
 */
package uz.agrobank.mobile.ui.screen.chatscreen.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultStatus
import ov.setDebouncedClick
import ticket.inject.ChatTicketBaseFragment
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ChatTicketScreenBinding
import uz.agrobank.mobile.databinding.ItemChatHintBinding
import uz.agrobank.mobile.newDataModel.chat.newChat.OpenedTicketByUserModel
import uz.agrobank.mobile.newDataModel.chat.newChat.Ticket
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM

/**
 * The user's support requests: topic, date, state and last message of each, from the backend.
 */
class ChatTicketScreen : ChatTicketBaseFragment<ChatTicketScreenBinding>(ChatTicketScreenBinding::inflate) {

    val viewModel: ChatScreenVM by viewModels()

    /**
     * This is TicketAdapter's only data, used for both its count and its rows. Change it only
     * together with a notify call, or the list and its adapter fall out of step.
     */
    val tickets = ArrayList<Ticket>()

    /**
     * The request starts before the view exists. Its answer reaches the screen only through
     * ticketListState, which listenEvents observes.
     */
    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.getOpenedTickets()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.ticketsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.ticketsRecycler.adapter = TicketAdapter()
    }

    override fun actions() {
        binding.ticketsBack.setDebouncedClick(500) { findNavController().popBackStack() }
    }

    override fun listenEvents() {
        viewModel.ticketListState.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    tickets.clear()
                    // If the data is not an OpenedTicketByUserModel, or it has no ticket list, the
                    // list is emptied instead of failing.
                    tickets.addAll((result.data as? OpenedTicketByUserModel)?.tickets.orEmpty())
                    binding.ticketsRecycler.adapter?.notifyDataSetChanged()
                }
                else -> {
                    UiUtils.hideLoading()
                    // Every status other than LOADING and SUCCESS is handled here as an error.
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }

    inner class TicketAdapter : RecyclerView.Adapter<TicketAdapter.TicketHolder>() {
        inner class TicketHolder(val binding: ItemChatHintBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = tickets.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TicketHolder(ItemChatHintBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: TicketHolder, position: Int) {
            val ticket = tickets[position]
            // Missing parts become empty strings, never "null". A ticket with only the status
            // "open" gets the title " · open · ".
            holder.binding.hintTitle.text = "${ticket.categoryName.orEmpty()} · ${ticket.status.orEmpty()} · ${ticket.formattedDate.orEmpty()}"
            holder.binding.hintDescription.text = ticket.lastMessage
            holder.binding.root.setOnClickListener {
                val args = Bundle()
                // A ticket without an id is sent as 0. The category name becomes the chat screen's
                // title.
                args.putInt("ticketId", ticket.id ?: 0)
                args.putString("title", ticket.categoryName)
                findNavController().navigate(R.id.chatScreen, args, null)
            }
        }
    }
}
