package uz.agrobank.mobile.ui.screen.profile.main

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.callbacks.ResultStatus
import app.error2.Result2
import app.prefs2.AppPreferences
import app.prefs2.SecurePrefs
import app.profile.main.HiltProfilFragment
import com.google.gson.JsonObject
import ov.hide
import ov.show
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ProfilScreenLayoutBinding

/**
 * The profile: asks the backend whether the user is identified (MyID) and shows the
 * identification mark when so; logs out through [ProfilMainScreenVM]. The layout in the tree holds
 * only the mark, so the log-out entry is added here. No first-commit file names what else the
 * profile opened (its screen is not in the tree), so it opens no other screen.
 */
class ProfilScreen : HiltProfilFragment<ProfilScreenLayoutBinding>(ProfilScreenLayoutBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: ProfilMainScreenVM by viewModels()

    /** Whether the backend reported the user as identified. */
    var identified = false

    override fun onBeforeViewCreatedNetworkRequests() {
        if (!localStorage.token.isNullOrEmpty()) viewModel.requestCheckMyId(COMPONENT_CODE, JsonObject())
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.identfication.hide()
        addMenu()
    }

    private fun addMenu() {
        val menu = LinearLayout(requireContext())
        menu.orientation = LinearLayout.VERTICAL
        fun entry(text: Int, onClick: () -> Unit) {
            val item = TextView(requireContext())
            item.setText(text)
            item.textSize = 16f
            item.setPadding(0, 24, 0, 24)
            item.setOnClickListener { onClick() }
            menu.addView(item)
        }
        entry(R.string.menu_logout) {
            UiUtils.showLoading(requireContext(), false)
            viewModel.userLogout(COMPONENT_CODE, JsonObject())
        }
        val params = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topToBottom = R.id.identfication
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        binding.root.addView(menu, params)
    }

    override fun actions() {}

    override fun listenEvents() {
        viewModel.checkMyIdResult.observe(viewLifecycleOwner) { showCheck(it) }
        viewModel.logoutResult.observe(viewLifecycleOwner) { result ->
            when (ResultStatus.statusCode(result.status)) {
                0 -> {
                    UiUtils.hideLoading()
                    // The session ends on the phone too: the settings are cleared but for the device's
                    // and the app's own (keys, theme, language, base URL, phone number).
                    (localStorage as SecurePrefs).clearKeepingAccount()
                    findNavController().navigate(R.id.selectLangScreen, null,
                        navOptions { popUpTo(R.id.nav_graph) { inclusive = true } })
                }
                1 -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
                2 -> UiUtils.showNetworkError(requireContext(), false)
            }
        }
    }

    private fun showCheck(result: Result2<Any?>) {
        when (ResultStatus.statusCode(result.status)) {
            0 -> {
                UiUtils.hideLoading()
                val data = (result.data as? JsonObject)?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
                identified = data?.get("isIdentified")?.asBoolean == true
                if (identified) binding.identfication.show() else binding.identfication.hide()
            }
            1 -> {
                UiUtils.hideLoading()
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
            2 -> UiUtils.showNetworkError(requireContext(), false)
        }
    }

    companion object {
        const val COMPONENT_CODE = "PROFILE"
    }
}
