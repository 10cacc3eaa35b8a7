/*
 * Gets the fragment from the given provider on each call and returns it as a ViewModelStoreOwner.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import androidx.lifecycle.ViewModelStoreOwner

internal class MainScreenOwnerProvider(private val fragmentProvider: MainScreenFragmentProvider ) : () -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return fragmentProvider.invoke() as ViewModelStoreOwner
    }
}
