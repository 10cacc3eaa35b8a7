/*
 * Shows a success message taken from the fragment arguments and sends the user to the main
 * destination through the same navigation action, whether they tap the check button or press back.
 * The keyboard is hidden each time the screen is about to resume.
 */
package uz.agrobank.mobile.ui.screen.newVirtualCard.success_screen

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.virtualcardsuccess.BaseHiltVirtualCardSuccessFragment
import ov.hideKeyboard
import ov.setDebouncedClick
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ZyPrinyataScreenBinding

@AndroidEntryPoint
class VirtualCardSuccessScreen: BaseHiltVirtualCardSuccessFragment<ZyPrinyataScreenBinding>({ p0, p1, p2 -> ZyPrinyataScreenBinding.inflate(p0, p1, p2) }) {
    override fun onAfterPause() {

    }

    override fun onBeforeResume() {
        activity?.hideKeyboard()
    }

    override fun onBeforeStop() {

    }

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        try {
            // Falls back to an empty string when there are no arguments or no "message" key, so
            // the text is never set to null.
            binding.zyScreenSuccessMessage.text=arguments?.getString("message") ?:""
            if(arguments?.getBoolean("fromPassport") != null){
                if( arguments?.getBoolean("fromPassport")==false){
                }
            }
        } catch (e: Exception) {
            // Any failure while filling the view is only printed, and the screen still shows.
            e.printStackTrace()
        }
    }

    override fun onBeforeViewCreatedNetworkRequests() {

    }

    override fun initView() {

    }

    override fun actions() {
        binding.zyScreensuccessCheckButton.setDebouncedClick(500) {
            findNavController().navigate(R.id.actionSuccessMyIdToMain, Bundle())
        }
        // This callback is registered with this fragment as its lifecycle owner, so it is dropped
        // when the fragment is destroyed. While it is active, it replaces the default pop with the
        // same move to the main screen that the button makes.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.actionSuccessMyIdToMain, Bundle())
            }
        })
    }

    override fun listenEvents() {

    }
}
