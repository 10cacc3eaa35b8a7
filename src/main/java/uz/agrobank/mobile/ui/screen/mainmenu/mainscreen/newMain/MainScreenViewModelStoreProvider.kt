/*
 * Returns the ViewModelStore of the lazy owner, which is resolved on the first invoke.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class MainScreenViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner> ) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
