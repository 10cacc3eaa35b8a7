/*
 * Shows one of the user's sessions, with its address and device taken from the navigation
 * arguments, and adds a button that ends that session. Tapping the button shows a loading
 * indicator and sends a body holding the "id" argument through UserSessionsVM.deleteSessions.
 * listenEvents observes deleteSessionsResult, and showDeleted branches on its status code: a
 * success dialog that returns to the list, an error dialog, or a network error.
 */
package uz.agrobank.mobile.ui.screen.profile.sessionsInfo

import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.error2.Result2
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import usersessions.HiltSessionsInfoFragment
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.PlainScreenBinding
import uz.agrobank.mobile.ui.screen.profile.userSessions.UserSessionsVM

/**
 * One session of the user (argument "id"): ends it at the backend and confirms with the backend's
 * message, then returns to the list.
 */
class SessionsInfoScreen : HiltSessionsInfoFragment<PlainScreenBinding>(PlainScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: UserSessionsVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // A missing "address" or "device" argument leaves the text empty rather than null.
        binding.plainTitle.text = arguments?.getString("address").orEmpty()
        binding.plainText.text = arguments?.getString("device").orEmpty()
        // The screen ends its session: the first commit's ui/observers/ScreenStateObserver kind 18 shows that deletion's result here.
        binding.root.addView(Button(requireContext()).apply {
            id = R.id.session_end
            setText(R.string.session_end)
            setOnClickListener { deleteSession() }
        })
    }

    override fun actions() {}

    override fun listenEvents() {
        // Null values are skipped, so a reset of the LiveData to null shows nothing.
        viewModel.deleteSessionsResult.observe(viewLifecycleOwner) { if (it != null) showDeleted(it) }
    }

    /** Ends the session this screen shows. */
    fun deleteSession() {
        UiUtils.showLoading(requireContext(), false)
        val body = JsonObject()
        // The "id" argument is read untyped and turned into a string, so a number works as well as
        // a string; an absent id is sent as "".
        body.addProperty("id", arguments?.get("id")?.toString().orEmpty())
        viewModel.deleteSessions(COMPONENT_CODE, body)
    }

    private fun showDeleted(result: Result2<Any?>) {
        when (ResultStatus.statusCode(result.status)) {
            0 -> {
                // The message is used only when the result is a JsonObject whose "data" member is
                // an object. For example, {"data":{"message":"Done"}} gives "Done", and any other
                // shape falls back to success_message_edit.
                val message = (result.data as? JsonObject)?.get("data")?.takeIf { it.isJsonObject }
                    ?.asJsonObject?.get("message")?.asString
                UiUtils.showSuccessDialog(requireContext(), getString(R.string.success_message_edit),
                    message ?: getString(R.string.success_message_edit), getString(R.string.tv_ok),
                    findNavController()) { findNavController().popBackStack() }
            }
            1 -> {
                UiUtils.hideLoading()
                // The loading indicator is hidden before the error dialog, so it does not stay
                // over the dialog.
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
            2 -> UiUtils.showNetworkError(requireContext(), false)
        }
    }

    companion object {
        const val COMPONENT_CODE = "SESSIONS"
    }
}
