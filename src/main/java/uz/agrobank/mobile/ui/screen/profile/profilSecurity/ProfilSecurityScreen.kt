package uz.agrobank.mobile.ui.screen.profile.profilSecurity

import android.content.res.Configuration
import android.os.Bundle

import androidx.activity.p_2
import androidx.core.view.WindowInsetsControllerCompat

import common.BaseScreen
import common.PinAction

import app.prefs2.AppPreferences

import utils.configureStatusBar
import utils.hide
import utils.loadImage
import utils.setDebouncedClickListener
import utils.show

import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ProfilSecurityLayoutBinding

class ProfilSecurityScreen :
    BaseScreen<ProfilSecurityLayoutBinding>(
        ProfilSecurityLayoutBinding::inflate
    ) {
    lateinit var localStorage: AppPreferences

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        try {
            WindowInsetsControllerCompat(
                requireActivity().window,
                requireActivity().window.decorView
            )
                .a(false)

            binding.profilScreenAccountName.text = if (localStorage.refreshToken.isBlank())
                getString(R.string.konstantin)
            else
                localStorage.lastName

            if (localStorage.occupation != "") {
                val profilImage = binding.profilImagee
                profilImage.loadImage(localStorage.occupation)
            }

            if (localStorage.locale == "") {
                binding.addPinCode.show()
                binding.editPincode.hide()
                binding.removePinCode.hide()

            } else {
                binding.addPinCode.hide()
                binding.editPincode.show()
                binding.removePinCode.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBeforeResume() {
        activity?.configureStatusBar()
    }

    override fun onAfterPause() {

    }

    override fun listenEvents() {

    }

    override fun onBeforeViewCreatedNetworkRequests() {
    }

    override fun initView() {

    }

    override fun actions() {
        binding.profilScreenBack.setDebouncedClickListener(500) { p_2.x(this).i() }
        binding.allInformationAboutMe.setDebouncedClickListener(500) {
            p_2.x(this).f(
                R.id.personalDataScreen,
                null,
                null
            )
        }

        binding.editPassword.setDebouncedClickListener(500) {
            p_2.x(this).f(
                R.id.editPinCodeScreen,
                null,
                null
            )
        }

        binding.addPinCode.setDebouncedClickListener(500) {
            p_2.x(this)
                .h(PinAction(true, false, false))
        }

        binding.editPincode.setDebouncedClickListener(500) {
            p_2.x(this)
                .h(PinAction(false, true, false))
        }

        binding.removePinCode.setDebouncedClickListener(500) {
            p_2.x(this)
                .h(PinAction(false, false, true))
        }
    }

    override fun onBeforeStop() {
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                WindowInsetsControllerCompat(
                    requireActivity().window,
                    requireActivity().window.decorView
                )
                    .a(false)
            }

            Configuration.UI_MODE_NIGHT_NO -> {
                WindowInsetsControllerCompat(
                    requireActivity().window,
                    requireActivity().window.decorView
                )
                    .a(true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
