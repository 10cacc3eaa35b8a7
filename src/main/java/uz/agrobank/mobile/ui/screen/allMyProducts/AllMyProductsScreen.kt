package uz.agrobank.mobile.ui.screen.allMyProducts

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.products.ProductsFragmentBase
import uz.agrobank.mobile.databinding.AllMyProductsScreenBinding

/** All of the user's products: cards, deposits and loans. */
class AllMyProductsScreen : ProductsFragmentBase<AllMyProductsScreenBinding>(AllMyProductsScreenBinding::inflate) {
    lateinit var localStorage: app.prefs2.AppPreferences


    val viewModel: AllMyProductScreenVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.loadProducts()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    override fun listenEvents() {}

    /** Sets up the cards' list after a refresh (app/callbacks/DispatchingCallback); this screen lists none yet. */
    fun setupCardsRecycler() {}

    /** Sets up the deposits' list after a refresh (app/callbacks/DispatchingCallback); this screen lists none yet. */
    fun setupCheckDepositsRv() {}
}
