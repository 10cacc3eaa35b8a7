/*
 * Text watchers on the login and password fields feed the view model, which keeps canSend. The
 * keyboard's done action on the password field calls send only when canSend is true. send builds a
 * JSON body with the user's uuid, the service id from the arguments, the login, the password, both
 * of them joined, and the remember choice, then passes it to sendRequest. When checkResult reports
 * success the screen pops back; any other non-loading status shows an error dialog.
 */
package uz.agrobank.mobile.ui.screen.egovService.oneIdScreen

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.oneid.BaseOneIdFragment
import app.oneid.OneIdLoginWatcher
import app.oneid.OneIdScreenArgs
import app.oneid.OneIdSecondWatcher
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import utils.UiUtils
import uz.agrobank.mobile.databinding.OneIdScreenBinding

/**
 * OneID log-in for a state service that needs it (arguments "myGovTitle", "myGovId"): the login
 * and password are sent together, with the "remember" choice; on success the screen goes back to
 * the service.
 */
class OneIdScreen : BaseOneIdFragment<OneIdScreenBinding>(OneIdScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: OneIdScreenVM by viewModels()

    /** Login and password as sent, joined. */
    var userOneIdData: String = ""

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.loginInput.addTextChangedListener(OneIdLoginWatcher(this))
        binding.passwordInput.addTextChangedListener(OneIdSecondWatcher(this))
    }

    override fun actions() {
        // The password field's "done" action sends the log-in once both fields are filled.
        binding.passwordInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && viewModel.canSend.value == true) send()
            // Returns true for done whether or not send ran, so the press is treated as handled.
            // Other actions return false and are left to the system.
            actionId == EditorInfo.IME_ACTION_DONE
        }
    }

    fun send() {
        // Joins the two with no separator: login "ab" and password "cd" give "abcd".
        userOneIdData = "${binding.loginInput.text}${binding.passwordInput.text}"
        val json = JsonObject()
        json.addProperty("uuid", localStorage.userId)
        // Reads myGovId from the arguments' values map. Without arguments Gson stores the property
        // as JSON null.
        json.addProperty("serviceId", arguments?.let { OneIdScreenArgs.fromBundle(it).values["myGovId"] as String? })
        json.addProperty("login", binding.loginInput.text.toString())
        json.addProperty("password", binding.passwordInput.text.toString())
        json.addProperty("userOneIdData", userOneIdData)
        json.addProperty("rememberToken", binding.rememberCheckBox.isChecked)
        viewModel.sendRequest(COMPONENT_CODE, json)
    }

    override fun listenEvents() {
        viewModel.checkResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    findNavController().popBackStack()
                }
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }

    companion object {
        const val COMPONENT_CODE = "MY_GOV_CHECK_ONE_ID"
    }
}
