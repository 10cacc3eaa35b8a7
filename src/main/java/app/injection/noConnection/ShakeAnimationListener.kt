/*
 * Click handler that shakes the no-connection screen's animated view rather than the clicked view.
 */
package app.injection.noConnection

import android.view.View
import android.view.animation.AnimationUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.NoConnectionInternetScreenBinding
import uz.agrobank.mobile.ui.screen.noConnectionNet.NoConnectionInternetScreen

class ShakeAnimationListener(private val screen: NoConnectionInternetScreen) : (View) -> Unit {
    override fun invoke(it: View) {
        // requireContext throws unless the screen is attached, and the binding cast needs a
        // NoConnectionInternetScreenBinding.
        AnimationUtils.loadAnimation(screen.requireContext(), R.anim.shake).apply {
            (screen.binding as NoConnectionInternetScreenBinding).animatedView.startAnimation(this)
        }
    }
}
