/*
 * Click handler that leaves the no-connection screen by navigating up through the fragment's
 * navigation controller to the previous destination.
 */
package app.injection.noConnection

import android.view.View
import androidx.navigation.fragment.findNavController
import uz.agrobank.mobile.ui.screen.noConnectionNet.NoConnectionInternetScreen

class RetryClickListener(private val screen: NoConnectionInternetScreen) : (View) -> Unit {
    override fun invoke(it: View) {
        screen.findNavController().navigateUp()
    }
}
