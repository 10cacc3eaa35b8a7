/*
 * The screen holds the passport form's values as public vars. The focus listeners, the continue
 * routine and the result observers are each given the screen itself, so they can reach these
 * values. The continue button runs the suspending nextButtonClick, which hands the work to
 * NextButtonClick. The view model's checkPassed and identification are each observed by a
 * ScreenResultObserver with its own index.
 */
package uz.agrobank.mobile.ui.screen.identification.identificationWithApiScreen

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.identification2.IdentificationWithApiBaseFragment
import app.identification2.MyIdFocusListener
import app.identification2.NextButtonClick
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import app.identification2.ScreenResultObserver
import app.prefs2.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ov.setDebouncedClick
import uz.agrobank.mobile.databinding.NewPassportDataBinding

/**
 * Identification by passport data: series, number and PINFL are checked, then sent; on success
 * the identification success screen shows.
 */
@AndroidEntryPoint
class IdentificationWithApiScreen : IdentificationWithApiBaseFragment<NewPassportDataBinding>({ p0, p1, p2 -> NewPassportDataBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by viewModels<IdentificationWithApiVM>()

    // These fields match verifyMyId's parameters one to one, by name and type.
    var isSecondPart = false
    var pnfl = ""
    var passposrSeria = ""
    var passportNumber = ""
    var finalPhoneNumber = ""
    var finalPinfl = ""
    var pinflData = ""
    var lastName = ""
    var isVirtualCard: Boolean? = null

    override fun onBeforeViewCreatedNetworkRequests() {
        // Null when the screen has no arguments. With arguments but no "virtual" key,
        // Bundle.getBoolean gives false.
        isVirtualCard = arguments?.getBoolean("virtual")
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // Each field gets its own focus listener, told apart by the index passed with the screen.
        binding.seriesEdit.onFocusChangeListener = MyIdFocusListener(this, 0)
        binding.numberEdit.onFocusChangeListener = MyIdFocusListener(this, 1)
    }

    override fun actions() {
        // The click launches nextButtonClick in the view's lifecycle scope, so a running call is
        // cancelled with the view.
        binding.continueButton.setDebouncedClick(500) { viewLifecycleOwner.lifecycleScope.launch { nextButtonClick() } }
    }

    /** Reads the form, checks the client (v1/myid/check) and hands the form on (through the first commit's frame, see [NextButtonClick]). */
    suspend fun nextButtonClick(): Any? =
        suspendCoroutineUninterceptedOrReturn { nextButtonClick(this, it) }

    companion object {
        /**
         * Exposed as a static method. The delegate must either return the result or return
         * COROUTINE_SUSPENDED and later resume the continuation it was given.
         */
        @JvmStatic
        fun nextButtonClick(screen: IdentificationWithApiScreen, continuation: Continuation<*>): Any? =
            NextButtonClick.nextButtonClick(screen, continuation)
    }

    override fun listenEvents() {
        // LiveData hands its last value to a new observer, so a recreated view gets the previous
        // check and identification results again.
        viewModel.checkPassed.observe(viewLifecycleOwner, ScreenResultObserver(this, 0))
        viewModel.identification.observe(viewLifecycleOwner, ScreenResultObserver(this, 2))
    }
}
