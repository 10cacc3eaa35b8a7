package uz.agrobank.mobile.ui.screen.auth.langScreen

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.navigation.fragment.findNavController
import app.locale.LocaleHelper
import app.prefs2.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import langselect.HiltLangFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.SelectLangScreenBinding

/**
 * The language choice after the splash: one button per language the app offers; the chosen one is
 * stored (localStorage.language), becomes the app's locale, and the start goes on to the phone
 * number entry.
 */
@AndroidEntryPoint
class SelectLangScreen : HiltLangFragment<SelectLangScreenBinding>(SelectLangScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun initView() {
        // the language in use (stored choice, else the device's) is marked as selected
        val current = localStorage.language?.takeIf { it.isNotBlank() } ?: LocaleHelper.getLocale().language
        languageButtons().forEach { (tag, button) -> button.isSelected = tag == current }
    }

    override fun actions() {
        languageButtons().forEach { (tag, button) -> button.setOnClickListener { choose(tag) } }
    }

    override fun listenEvents() {}

    override fun onAfterPause() {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    private fun languageButtons(): List<Pair<String, Button>> = listOf(
        "uz" to binding.langUz,
        "ru" to binding.langRu,
        "en" to binding.langEn,
        "kaa" to binding.langKaa
    )

    private fun choose(tag: String) {
        localStorage.language = tag
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag))
        findNavController().navigate(R.id.action_selectLangScreen_to_regPhoneScreen)
    }
}
