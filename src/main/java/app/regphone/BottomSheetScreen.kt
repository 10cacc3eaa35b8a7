/*
 * Shows a warning sheet whose view binding lives from onCreateView until onDestroyView. The
 * continue button posts a fragment result to the parent fragment manager and then dismisses; back
 * only dismisses. A listener on REQUEST_KEY therefore hears only the continue choice.
 */
package app.regphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import uz.agrobank.mobile.databinding.BottomSheetForgetPasswordWarmingBinding

/**
 * The warning before password recovery (the cards are added again afterwards): back closes the
 * sheet, continue tells the screen that opened it (fragment result [REQUEST_KEY], "continue").
 */
class BottomSheetScreen : BaseBottomSheetFragment() {

    private var binding: BottomSheetForgetPasswordWarmingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = BottomSheetForgetPasswordWarmingBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips wiring the buttons if no binding is set.
        val b = binding ?: return
        b.backImgBtn.setOnClickListener { dismissAllowingStateLoss() }
        b.continueCardButton.setOnClickListener {
            val result = Bundle()
            result.putBoolean("continue", true)
            parentFragmentManager.setFragmentResult(REQUEST_KEY, result)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the sheet from holding on to the destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val REQUEST_KEY = "forgetPasswordWarning"
    }
}
