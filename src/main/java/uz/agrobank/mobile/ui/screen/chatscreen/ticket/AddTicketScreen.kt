/*
 * Requests the ticket topics before the view is built; on success it fills topics and the spinner,
 * then preselects the topic whose id matches the "hint" argument. The send button is enabled only
 * while the message is not blank and topics are loaded. Sending puts the selected topic's id and
 * the trimmed message into the body for openTicket. On a successful send this screen is popped and
 * the ticket list opened; a failure shows the error dialog.
 */
package uz.agrobank.mobile.ui.screen.chatscreen.ticket

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import ov.setDebouncedClick
import ticket.inject.AddTicketBaseFragment
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.AddTicketScreenBinding
import uz.agrobank.mobile.newDataModel.chat.main.Hint
import uz.agrobank.mobile.newDataModel.chat.newChat.AllTicketListModel
import uz.agrobank.mobile.newDataModel.chat.newChat.AllTicketListModelItem
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM

/**
 * A new support request: a topic from the backend's list (preset by the topic tapped on the
 * chat's first screen, argument "hint") and the first message. Once sent, the user's requests
 * are shown.
 */
class AddTicketScreen : AddTicketBaseFragment<AddTicketScreenBinding>(AddTicketScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: ChatScreenVM by viewModels()

    /**
     * Mirrors the spinner's order, so selectedItemPosition indexes straight into it.
     */
    val topics = ArrayList<AllTicketListModelItem>()

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.getAllTicketList()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // The button is enabled only through the text listener, so loading the topics alone never
        // enables it.
        binding.ticketSend.isEnabled = false
    }

    override fun actions() {
        binding.ticketBack.setDebouncedClick(500) { findNavController().popBackStack() }
        // Example: a message of "  " is blank, so the button stays disabled.
        binding.ticketMessage.doAfterTextChanged { binding.ticketSend.isEnabled = !it.isNullOrBlank() && topics.isNotEmpty() }
        binding.ticketSend.setDebouncedClick(500) {
            // With no selection the position is -1, getOrNull returns null, and nothing is sent.
            val topic = topics.getOrNull(binding.ticketTopics.selectedItemPosition) ?: return@setDebouncedClick
            val body = JsonObject()
            // A topic with a null id is sent as category 0.
            body.addProperty("category_id", topic.id ?: 0)
            body.addProperty("message", binding.ticketMessage.text.toString().trim())
            viewModel.openTicket(COMPONENT_CODE, body)
        }
    }

    override fun listenEvents() {
        viewModel.allTicketList.observe(viewLifecycleOwner) { result ->
            if (result.status != ResultStatus.SUCCESS) return@observe
            topics.clear()
            // If the data is not an AllTicketListModel, the topic list stays empty.
            topics.addAll((result.data as? AllTicketListModel).orEmpty())
            binding.ticketTopics.adapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_dropdown_item, topics.map { it.name.orEmpty() }
            )
            @Suppress("DEPRECATION")
            val hint = arguments?.getSerializable("hint") as? Hint
            // Without a hint the id compared is null, so only a topic with no id would match; -1
            // keeps the spinner's default selection.
            val preset = topics.indexOfFirst { it.id == hint?.id }
            if (preset >= 0) binding.ticketTopics.setSelection(preset)
        }
        viewModel.openChatTicketState.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // Popping first means leaving the ticket list returns past this form instead
                    // of back to it.
                    findNavController().popBackStack()
                    findNavController().navigate(R.id.chatTicketScreen, null, null)
                }
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }

    companion object {
        /**
         * Passed as the first argument of openTicket.
         */
        const val COMPONENT_CODE = "CHAT"
    }
}
