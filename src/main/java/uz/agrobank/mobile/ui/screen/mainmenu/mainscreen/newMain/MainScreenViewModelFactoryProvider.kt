/*
 * Supplies the ViewModel factory: the owner's default factory when the owner offers one, otherwise
 * the fragment's own default factory. The lazy owner is resolved on the first invoke, not at
 * construction.
 */
package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class MainScreenViewModelFactoryProvider(
    val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factoryPromise = owner.value as? HasDefaultViewModelProviderFactory
        return (factoryPromise?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
    }
}
