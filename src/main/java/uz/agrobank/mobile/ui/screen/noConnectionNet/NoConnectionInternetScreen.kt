/*
 * Keeps the user on a no-connection screen until the injected provider reports that the network is
 * back, then pops this screen off the navigation back stack. Meanwhile, back presses are swallowed
 * by an empty callback registered in actions. The only way out is a true emission from the
 * observed value.
 */
package uz.agrobank.mobile.ui.screen.noConnectionNet

import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.injection.noConnection.HiltNoConnectionBase
import ov.hideKeyboard
import uz.agrobank.mobile.databinding.NoConnectionInternetScreenBinding
import webview.WebViewProvider as CvmSession

@AndroidEntryPoint
class NoConnectionInternetScreen: HiltNoConnectionBase<NoConnectionInternetScreenBinding>(NoConnectionInternetScreenBinding::inflate) {
    /**
     * Hilt fills this lateinit field, and reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var connectivityLiveData: CvmSession
    override fun onAfterPause() {

    }

    override fun onBeforeResume() {
        activity?.hideKeyboard()
    }

    override fun onBeforeStop() {

    }


    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        try {
            // The observer is bound to the view lifecycle owner, so it is removed when the view is
            // destroyed and cannot navigate from a dead view.
            connectivityLiveData.observe(viewLifecycleOwner) { isAvailable ->
                when (isAvailable) {
                    true -> {
                        Log.d("TAG", " network back -------------- ")
                        // leaves itself: a back press would go to its own callback, which swallows it
                        findNavController().popBackStack()
                    }
                    else -> {
                        // Any value other than true, including false, keeps the screen in place
                        // and only logs.
                        Log.d("TAG", "network not connect$isAvailable -------------- ")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBeforeViewCreatedNetworkRequests() {

    }
    companion object {
        const val INITIAL_STATE = 0
    }

    override fun actions() {
        // Swallows back presses while there is no connection
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }

    override fun initView() {

    }

    override fun listenEvents() {
    }
}
