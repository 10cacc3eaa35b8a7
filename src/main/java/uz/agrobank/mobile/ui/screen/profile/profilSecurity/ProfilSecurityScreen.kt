/*
 * Shows the profile security screen and routes its buttons to the personal data, password and
 * pin-code screens. When the view is created, it sets light status-bar icons, fills the account
 * name and avatar from AppPreferences, and picks which pin-code buttons to show from whether a pin
 * is stored. actions() attaches debounced click handlers that navigate. onBeforeStop puts the
 * status-bar icon style back to match the current day or night mode.
 */
package uz.agrobank.mobile.ui.screen.profile.profilSecurity

import android.content.res.Configuration
import android.os.Bundle

import androidx.navigation.fragment.findNavController
import androidx.core.view.WindowInsetsControllerCompat

import app.profile.nav.BaseScreen
import app.profile.nav.PinAction

import app.prefs2.AppPreferences

import utils.configureStatusBar
import ov.hide
import ov.loadImage
import ov.setDebouncedClick as setDebouncedClickListener
import ov.show

import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ProfilSecurityLayoutBinding

class ProfilSecurityScreen :
    BaseScreen<ProfilSecurityLayoutBinding>(
        ProfilSecurityLayoutBinding::inflate
    ) {
    /**
     * Must be assigned before onAfterCreatedView reads it; otherwise the read throws, the catch
     * there takes it, and the views keep their inflated defaults.
     */
    lateinit var localStorage: AppPreferences

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        try {
            // False gives light status-bar icons while this screen is shown; onBeforeStop resets
            // this on the way out.
            WindowInsetsControllerCompat(
                requireActivity().window,
                requireActivity().window.decorView
            )
                .isAppearanceLightStatusBars = false

            // A blank refresh token shows the fixed string resource instead of the stored last
            // name.
            binding.profilScreenAccountName.text = if (localStorage.refreshToken.isBlank())
                getString(R.string.konstantin)
            else
                localStorage.lastName

            // An empty avatar URL leaves the image view with its layout default.
            if (localStorage.avatarUrl != "") {
                val profilImage = binding.profilImagee
                profilImage.loadImage(localStorage.avatarUrl)
            }

            // No stored pin: only "add" is offered. Once a pin exists, "edit" and "remove" replace
            // it.
            if (localStorage.pinCode == "") {
                binding.addPinCode.show()
                binding.editPincode.hide()
                binding.removePinCode.hide()

            } else {
                binding.addPinCode.hide()
                binding.editPincode.show()
                binding.removePinCode.show()
            }
        } catch (e: Exception) {
            // Any exception only gets printed, and the steps after the failing one in the try
            // block are skipped.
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
        binding.profilScreenBack.setDebouncedClickListener(500) { findNavController().navigateUp() }
        binding.allInformationAboutMe.setDebouncedClickListener(500) {
            findNavController().navigate(
                R.id.personalDataScreen,
                null,
                null
            )
        }

        binding.editPassword.setDebouncedClickListener(500) {
            findNavController().navigate(
                R.id.editPinCodeScreen,
                null,
                null
            )
        }

        // Each pin button sets exactly one of the three PinAction flags, by position: first for
        // add, second for edit, third for remove.
        binding.addPinCode.setDebouncedClickListener(500) {
            findNavController()
                .navigate(PinAction(true, false, false))
        }

        binding.editPincode.setDebouncedClickListener(500) {
            findNavController()
                .navigate(PinAction(false, true, false))
        }

        binding.removePinCode.setDebouncedClickListener(500) {
            findNavController()
                .navigate(PinAction(false, false, true))
        }
    }

    override fun onBeforeStop() {
        // Night mode gets light icons and day mode gets dark icons. An undefined night mask
        // matches neither branch, so the bar is left unchanged.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                WindowInsetsControllerCompat(
                    requireActivity().window,
                    requireActivity().window.decorView
                )
                    .isAppearanceLightStatusBars = false
            }

            Configuration.UI_MODE_NIGHT_NO -> {
                WindowInsetsControllerCompat(
                    requireActivity().window,
                    requireActivity().window.decorView
                )
                    .isAppearanceLightStatusBars = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
