/*
 * Asks for the offer setting before the view is created and renders each result by status code.
 * Code 0 shows the link and makes it tappable, 1 shows an error dialog, 2 shows the network error.
 * Other codes change nothing. The loading indicator is only hidden here.
 */
package uz.agrobank.mobile.ui.screen.profile.profilSettings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.callbacks.ResultStatus
import app.error2.Result2
import app.prefs2.AppPreferences
import app.profile.settings.ProfileSettingsBaseFragment
import com.google.gson.JsonObject
import utils.UiUtils
import uz.agrobank.mobile.databinding.PlainScreenBinding

/** The app's settings: shows the public offer's link the backend gives ([url]); a tap opens the offer (its PDF). */
class ProfilSettingsScreen : ProfileSettingsBaseFragment<PlainScreenBinding>(PlainScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: ProfilSettingsScreenVM by viewModels()

    /** The public offer's link. */
    var url = ""

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.getOfertaSetting()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {
        viewModel.ofertaResult.observe(viewLifecycleOwner) { showOferta(it) }
    }

    private fun showOferta(result: Result2<Any?>) {
        when (ResultStatus.statusCode(result.status)) {
            0 -> {
                UiUtils.hideLoading()
                // A missing or JSON-null "url" becomes "", so the text shows empty rather than
                // "null".
                url = (result.data as? JsonObject)?.get("url")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                binding.plainText.text = url
                // The listener reads url when tapped. Each success replaces the previous listener,
                // so only the latest link opens.
                binding.plainText.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            }
            1 -> {
                UiUtils.hideLoading()
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
            2 -> UiUtils.showNetworkError(requireContext(), false)
        }
    }
}
