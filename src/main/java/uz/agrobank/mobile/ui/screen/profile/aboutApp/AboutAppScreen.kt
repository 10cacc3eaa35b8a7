/*
 * Asks for the about-app data with the installed version name before the view is created. On each
 * result it puts the version in the title and the three links, one per line, in the text. The
 * links are also kept in privacyPolicy, license and bank.
 */
package uz.agrobank.mobile.ui.screen.profile.aboutApp

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.callbacks.ResultStatus
import app.error2.Result2
import app.prefs2.AppPreferences
import app.profile.main.HiltAboutAppFragment
import com.google.gson.JsonObject
import utils.UiUtils
import uz.agrobank.mobile.databinding.PlainScreenBinding

/**
 * About the app: the backend's links to the privacy policy, the licence and the bank's page for
 * this app version and language.
 */
class AboutAppScreen : HiltAboutAppFragment<PlainScreenBinding>(PlainScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: AboutAppVM by viewModels()

    var privacyPolicy = ""
    var license = ""
    var bank = ""

    override fun onBeforeViewCreatedNetworkRequests() {
        val version = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        // The component code fills aboutApp's first parameter and the version its second; a
        // missing version name is sent as an empty string.
        viewModel.aboutApp(COMPONENT_CODE, version.orEmpty())
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {
        viewModel.aboutAppResult.observe(viewLifecycleOwner) { showAbout(it) }
    }

    private fun showAbout(result: Result2<Any?>) {
        // Code 0 draws the data, 1 shows the error dialog and 2 the network-error notice; any
        // other code changes nothing.
        when (ResultStatus.statusCode(result.status)) {
            0 -> {
                UiUtils.hideLoading()
                // Only a JSON object answer with an object under "data" is read; otherwise every
                // value below falls back.
                val data = (result.data as? JsonObject)?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
                // Kotlin's toString on a null String gives "null", so a missing link is kept and
                // shown as that word, while a missing version becomes empty.
                privacyPolicy = data?.get("privatePolicy")?.asString.toString()
                license = data?.get("license")?.asString.toString()
                bank = data?.get("bank")?.asString.toString()
                binding.plainTitle.text = data?.get("version")?.asString.orEmpty()
                binding.plainText.text = listOf(privacyPolicy, license, bank).joinToString("\n")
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
