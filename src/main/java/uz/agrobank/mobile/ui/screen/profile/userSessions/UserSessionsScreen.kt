/*
 * Lists the user's sessions. Before the view is made, it asks UserSessionsVM for them with an
 * empty body. initView adds a RecyclerView, bound to the lazily made adapter, below the title.
 * listenEvents feeds every non-null sessionsResult to showSessions. On status 0, showSessions puts
 * the current session's address in the title and the rest in [sessions] and the adapter. The other
 * statuses show an error dialog or a network error.
 */
package uz.agrobank.mobile.ui.screen.profile.userSessions

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultStatus
import app.error2.Result2
import app.prefs2.AppPreferences
import app.ui.listeners.CourseRateAdapter
import app.ui.listeners.ItemClickListener
import com.google.gson.JsonObject
import usersessions.HiltUserSessionsFragment
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.UserSessionsScreenBinding
import uz.agrobank.mobile.newDataModel.user.sessions.NewUserAllSessionsDataClass
import uz.agrobank.mobile.newDataModel.user.sessions.Session

/**
 * The user's sessions from the backend: the current one (marked `check`) titles the screen with its
 * address, the others are kept in [sessions] and listed through [sessionsAdapter].
 */
class UserSessionsScreen : HiltUserSessionsFragment<UserSessionsScreenBinding>(UserSessionsScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: UserSessionsVM by viewModels()

    /** The sessions other than the current one. */
    var sessions: ArrayList<Session>? = arrayListOf()

    /** The other sessions' rows: the row shows the session's device and address. */
    val sessionsAdapter = lazy { CourseRateAdapter(R.layout.item_user_sessions, SessionRows()) }

    /**
     * The row content is filled on long click, not on plain click.
     */
    inner class SessionRows : ItemClickListener<Session> {
        // No first-commit code opens a session (sessionsInfoScreen) from its row.
        override fun onItemClick(view: View, itemInfo: Int, item: Session) {}

        override fun onItemLongClick(view: View, itemInfo: Int, item: Session) {
            val row = view as ViewGroup
            // The row's first child is reused when it is a TextView. Otherwise a TextView with 24
            // px of vertical padding is made and added, so later long clicks write into that same
            // view instead of adding more.
            val text = row.getChildAt(0) as? TextView ?: TextView(row.context).also { it.setPadding(0, 24, 0, 24); row.addView(it) }
            // Device and address are joined by one space, and null parts become empty, e.g. "Pixel
            // 7 Tashkent" or " Tashkent".
            text.text = "${item.device.orEmpty()} ${item.address.orEmpty()}"
        }
    }

    override fun onBeforeViewCreatedNetworkRequests() {
        // The request has no filter fields, only the component code.
        viewModel.getSessions(COMPONENT_CODE, JsonObject())
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        val list = RecyclerView(requireContext())
        list.id = R.id.sessions_list
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = sessionsAdapter.value
        // A width of 0 with start and end tied to the parent stretches the list across the
        // parent's width.
        val params = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The list sits below the title, which receives the current session's address.
        params.topToBottom = R.id.session_title
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        binding.root.addView(list, params)
    }

    override fun actions() {}

    override fun listenEvents() {
        viewModel.sessionsResult.observe(viewLifecycleOwner) { if (it != null) showSessions(it) }
    }

    private fun showSessions(result: Result2<Any?>) {
        when (ResultStatus.statusCode(result.status)) {
            0 -> {
                UiUtils.hideLoading()
                // Clearing first keeps a repeated result from adding the sessions twice.
                sessions?.clear()
                (result.data as? NewUserAllSessionsDataClass)?.data?.sessions?.forEach {
                    // Only check == true counts as current, so a null check goes to the list. If
                    // several sessions are marked, the last one's address stays in the title.
                    if (it.check == true) binding.sessionTitle.text = it.address else sessions?.add(it)
                }
                // setItems gets the whole new list, and an empty list is passed when [sessions] is
                // null.
                sessionsAdapter.value.setItems(sessions ?: emptyList<Session>())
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
