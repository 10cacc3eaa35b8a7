package uz.agrobank.mobile.ui.screen.splash

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import app.splash.SplashHiltFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.SplashScreenBinding
import webview.WebViewProvider

/**
 * The first screen: shows the logo while the update check runs, then, on the check's answer, goes on
 * to the language choice (or, for a logged-in user with a PIN, to the PIN check), or asks for the
 * update when this version may no longer be used (and stays). The view model is the activity's: the
 * release notes it sends after the move on are shown over the next screen.
 */
@AndroidEntryPoint
class SplashScreen : SplashHiltFragment<SplashScreenBinding>(SplashScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences
    lateinit var webViewProvider: WebViewProvider

    private val viewModel: SplashVM by activityViewModels()

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.checkUpdate(requireContext())
    }

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun initView() {
        binding.splashTitle.text = getString(R.string.app_name)
    }

    override fun actions() {}

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventChannel.receiveAsFlow().collect { effect ->
                when (effect) {
                    // A logged-in user who set the app's PIN is asked for it (the PIN check opens the
                    // main screen unless opened from the settings); everyone else starts at the language choice.
                    SplashEff.NavigateToIntro -> if (isAdded && findNavController().currentDestination?.id == R.id.splashScreen) {
                        if (localStorage.isLoggedIn && localStorage.isPinLockEnabled)
                            findNavController().navigate(R.id.action_splashScreen_to_checkPinCodeScreen)
                        else
                            findNavController().navigate(R.id.action_splashScreen_to_selectLangScreen)
                    }
                }
            }
        }
        // The release notes come after the move on, when the splash is gone: the activity shows them.
        val activity = requireActivity()
        activity.lifecycleScope.launch {
            viewModel.stateChannel.receiveAsFlow().collect { state ->
                when (state) {
                    is MainState.UpdateRequired -> if (isAdded) showDialog(
                        requireContext(),
                        getString(R.string.update),
                        getString(R.string.information),
                        getString(R.string.update)
                    ) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.storeUrl)))
                    }

                    is MainState.ReleaseNotes ->
                        UiUtils.createErrorDialog(activity, activity.getString(R.string.information), state.text)
                }
            }
        }
    }

    override fun onAfterPause() {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}
}
