package uz.agrobank.mobile.ui.screen.chatscreen.message

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.callbacks.ResultStatus
import app.dialogs.HiltViewBindingFragment
import app.prefs2.AppPreferences
import com.google.gson.Gson
import com.google.gson.JsonElement
import utils.UiUtils
import uz.agrobank.mobile.databinding.ChatScreenBinding
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatScreenVM
import java.io.File
import androidx.lifecycle.lifecycleScope
import app.dialogs.SetImageFrames
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks.DispatchingCallback
import ov.setDebouncedClick

/**
 * The messages of one support request (arguments "ticketId" and "title"), from the backend,
 * oldest first; a typed text or a picture from the gallery goes to the request.
 */
class ChatScreen : HiltViewBindingFragment<ChatScreenBinding>(ChatScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: ChatScreenVM by viewModels()

    /** The picture last chosen to send. */
    var image: File? = null

    /** Sends a chosen picture (the first commit's app/callbacks/DispatchingCallback calls it after the picker). */
    val downloadMedia = DownloadMedia()

    /** The gallery; its picture comes back through the first commit's DispatchingCallback. */
    @Suppress("UNCHECKED_CAST")
    val pickImage = registerForActivityResult(ActivityResultContracts.GetContent(),
        DispatchingCallback(this, 0) as ActivityResultCallback<Uri?>)

    inner class DownloadMedia {
        fun sendFile(file: File?) {
            image = file
            viewLifecycleOwner.lifecycleScope.launch { setImage() }
        }
    }

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.getAllMessages(COMPONENT_CODE, arguments?.getInt("ticketId") ?: 0)
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.chatTitle.text = arguments?.getString("title").orEmpty()
    }

    override fun actions() {
        binding.chatAttach.setDebouncedClick(500) { pickImage.launch("image/*") }
        binding.chatSend.setDebouncedClick(500) {
            val text = binding.chatInput.text.toString().trim()
            if (text.isNotEmpty()) {
                sendText(text)
                binding.chatInput.setText("")
            }
        }
    }

    override fun listenEvents() {
        viewModel.uploadImageState.observe(viewLifecycleOwner) { result ->
            if (ResultStatus.statusCode(result.status) == 0) onBeforeViewCreatedNetworkRequests()
        }
        viewModel.allMessages.observe(viewLifecycleOwner) { result ->
            when (ResultStatus.statusCode(result.status)) {
                0 -> {
                    UiUtils.hideLoading()
                    binding.chatMessages.text = messageTexts(result.data).joinToString("\n")
                }
                1 -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
                2 -> UiUtils.showNetworkError(requireContext(), false)
            }
        }
    }

    /** Compresses [image] and sends it to the open request (through the first commit's frame, see [SetImageFrames]). */
    suspend fun setImage(): Any? = suspendCoroutineUninterceptedOrReturn { setImage(this, it) }

    /** Sends the picture's part as the request's file. */
    fun sendImage(part: MultipartBody.Part) {
        viewModel.sendImage(COMPONENT_CODE, MultipartBody.Builder().setType(MultipartBody.FORM).addPart(part).build())
    }

    /**
     * Sends a typed text to the open request. The first commit's ChatApi has no text call (its texts went over a
     * socket whose client is not in the build), so the text goes as the "message" field of its upload call.
     */
    fun sendText(text: String) {
        viewModel.sendImage(COMPONENT_CODE, MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("message", text).build())
    }

    /** The texts of the messages in [data] (a list of messages, or an object holding it as "data"). */
    private fun messageTexts(data: Any?): List<String> {
        var tree: JsonElement = Gson().toJsonTree(data ?: return emptyList())
        if (tree.isJsonObject && tree.asJsonObject.has("data")) tree = tree.asJsonObject.get("data")
        if (!tree.isJsonArray) return emptyList()
        return tree.asJsonArray.mapNotNull { e ->
            val m = e.takeIf { it.isJsonObject }?.asJsonObject ?: return@mapNotNull null
            val content = m.get("message")?.takeIf { it.isJsonObject }?.asJsonObject?.get("content")
            content?.takeIf { !it.isJsonNull }?.asString
        }
    }

    companion object {
        const val COMPONENT_CODE = "CHAT"

        @JvmStatic
        fun setImage(screen: ChatScreen, continuation: Continuation<*>): Any? =
            SetImageFrames.setImage(screen, continuation)
    }
}
