package uz.agrobank.mobile.ui.screen.auth.langScreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import langselect.HiltLangFragment
import ov.setDebouncedClick
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.P04SelectLangScreenBinding

/**
 * The first screen of a user who is not signed in: the app's language (Uzbek, Russian or English)
 * is chosen and kept, then the phone number is asked for.
 */
class SelectLangScreen : HiltLangFragment<P04SelectLangScreenBinding>(P04SelectLangScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        binding.p04LangUz.setDebouncedClick(500) { choose("uz") }
        binding.p04LangRu.setDebouncedClick(500) { choose("ru") }
        binding.p04LangEn.setDebouncedClick(500) { choose("en") }
    }

    override fun listenEvents() {}

    private fun choose(language: String) {
        localStorage.selectAppLang = true
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))
        findNavController().navigate(R.id.regPhoneScreen)
    }
}
