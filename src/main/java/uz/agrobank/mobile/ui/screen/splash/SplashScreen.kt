package uz.agrobank.mobile.ui.screen.splash

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import app.splash.SplashHiltFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.SplashScreenBinding
import webview.WebViewProvider

/**
 * The first screen: shows the logo while the update check runs, then goes on to the language
 * choice (or, for a logged-in user with a PIN, to the PIN check), or asks for the update when this
 * version may no longer be used.
 */
@AndroidEntryPoint
class SplashScreen : SplashHiltFragment<SplashScreenBinding>(SplashScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences
    lateinit var webViewProvider: WebViewProvider

    private val viewModel: SplashVM by viewModels()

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
                    // The VM sends this for the check's loading result and again for its answer: only
                    // the first one, while the splash shows (and is still added), moves on.
                    SplashEff.NavigateToIntro -> if (isAdded && findNavController().currentDestination?.id == R.id.splashScreen) {
                        if (localStorage.isLoggedIn && localStorage.isPinLockEnabled)
                            findNavController().navigate(R.id.action_splashScreen_to_checkPinCodeScreen)
                        else
                            findNavController().navigate(R.id.action_splashScreen_to_selectLangScreen)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateChannel.receiveAsFlow().collect { state ->
                when (state) {
                    is MainState.UpdateRequired -> showDialog(
                        requireContext(),
                        getString(R.string.update),
                        getString(R.string.information),
                        getString(R.string.update)
                    ) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.storeUrl)))
                    }

                    is MainState.ReleaseNotes ->
                        showErrorDialog(requireContext(), getString(R.string.information), state.text)
                }
            }
        }
    }

    override fun onAfterPause() {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}
}
