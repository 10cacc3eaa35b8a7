package uz.agrobank.mobile.ui.screen.profile.userSessions

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.callbacks.ResultStatus
import app.error2.Result2
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import usersessions.HiltUserSessionsFragment
import utils.UiUtils
import uz.agrobank.mobile.databinding.UserSessionsScreenBinding
import uz.agrobank.mobile.newDataModel.user.sessions.NewUserAllSessionsDataClass
import uz.agrobank.mobile.newDataModel.user.sessions.Session

/**
 * The user's sessions from the backend: the current one (marked `check`) titles the screen with its
 * address, the others are kept in [sessions].
 */
class UserSessionsScreen : HiltUserSessionsFragment<UserSessionsScreenBinding>(UserSessionsScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: UserSessionsVM by viewModels()

    /** The sessions other than the current one. */
    var sessions: ArrayList<Session>? = arrayListOf()

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.getSessions(COMPONENT_CODE, JsonObject())
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {
        viewModel.sessionsResult.observe(viewLifecycleOwner) { if (it != null) showSessions(it) }
    }

    private fun showSessions(result: Result2<Any?>) {
        when (ResultStatus.statusCode(result.status)) {
            0 -> {
                UiUtils.hideLoading()
                sessions?.clear()
                (result.data as? NewUserAllSessionsDataClass)?.data?.sessions?.forEach {
                    if (it.check == true) binding.sessionTitle.text = it.address else sessions?.add(it)
                }
            }
            1 -> {
                UiUtils.hideLoading()
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
            2 -> UiUtils.showNetworkError(requireContext(), false)
        }
    }

    companion object {
        const val COMPONENT_CODE = "SESSIONS"
    }
}
