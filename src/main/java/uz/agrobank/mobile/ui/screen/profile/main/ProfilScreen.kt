package uz.agrobank.mobile.ui.screen.profile.main

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.callbacks.ResultStatus
import app.error2.Result2
import app.prefs2.AppPreferences
import app.profile.main.HiltProfilFragment
import com.google.gson.JsonObject
import ov.hide
import ov.show
import utils.UiUtils
import uz.agrobank.mobile.databinding.ProfilScreenLayoutBinding

/**
 * The profile menu: asks the backend whether the user is identified (MyID) and shows the
 * identification mark when so; logs out through [ProfilMainScreenVM].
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
    }

    override fun actions() {}

    override fun listenEvents() {
        viewModel.checkMyIdResult.observe(viewLifecycleOwner) { showCheck(it) }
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
