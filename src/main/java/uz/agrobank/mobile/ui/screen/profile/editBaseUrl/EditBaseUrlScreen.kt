/*
 * Edits the base URL kept in AppPreferences. Nothing is stored until the typed text passes both
 * checks, and either button leaves by popping this screen.
 */
package uz.agrobank.mobile.ui.screen.profile.editBaseUrl

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import ov.setDebouncedClick
import ui.profile.EditBaseUrlHiltFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.EditBaseUrlScreenBinding

/**
 * Switches the server the app talks to: shows the stored base URL and saves a new one (an http or
 * https address ending with "/", as Retrofit needs it).
 */
class EditBaseUrlScreen :
    EditBaseUrlHiltFragment<EditBaseUrlScreenBinding>(EditBaseUrlScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // A URL that was never stored shows as an empty field.
        binding.baseUrlInput.setText(localStorage.baseUrl.orEmpty())
    }

    override fun actions() {
        binding.baseUrlBack.setDebouncedClick(500) { findNavController().popBackStack() }
        binding.baseUrlSave.setDebouncedClick(500) {
            // Surrounding spaces are dropped before the text is checked and saved.
            val url = binding.baseUrlInput.text.toString().trim()
            if (url.toHttpUrlOrNull() == null || !url.endsWith("/")) {
                binding.baseUrlInput.error = getString(R.string.base_url_invalid)
            } else {
                localStorage.baseUrl = url
                findNavController().popBackStack()
            }
        }
    }

    override fun listenEvents() {}
}
