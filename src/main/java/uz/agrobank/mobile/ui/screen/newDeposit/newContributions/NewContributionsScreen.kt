/*
 * Lists the deposit products and opens one's conditions. initView asks loadProducts for the list
 * with an empty body. listenEvents collects contributionsFlow and, on success, flattens each
 * group's children into one product list shown as rows. Tapping a row navigates to the conditions
 * screen with that product's id and title. Non-loading failures show the error dialog.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.newContributions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.NewContributionsScreenBinding
import androidx.lifecycle.lifecycleScope
import app.contributions.ContributionsFragmentBase
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.deposit.allDeposit.allDepositList.AllDepositListDataModel
import uz.agrobank.mobile.ui.screen.newDeposit.showRows

/** The deposit products the bank opens online (rate, term, least sum); one opens its conditions. */
class NewContributionsScreen :
    ContributionsFragmentBase<NewContributionsScreenBinding>(NewContributionsScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: NewContributionsScreenVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // The body is an empty object, sent under the same "DEPOSIT" key the other deposit screens
        // pass.
        viewModel.loadProducts("DEPOSIT", JsonObject())
    }

    override fun actions() {}

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.contributionsFlow().collect { state ->
                val result = state as? Result2<*> ?: return@collect
                if (result.status == ResultStatus.SUCCESS) {
                    // Groups in data.info are flattened through their children, so rows show
                    // products, not groups. A null level counts as empty.
                    val products = (result.data as? AllDepositListDataModel)?.data?.info.orEmpty()
                        .flatMap { it.children.orEmpty() }
                    // Each row joins the product title with its info titles: a title "Savings"
                    // with info titles "20%" and "12 months" gives "Savings · 20% · 12 months". A
                    // tap's index i matches products because the rows are built in the same order.
                    // A null product id is sent as 0.
                    binding.productList.showRows(products.map { p ->
                        (listOf(p.title.orEmpty()) + p.info.orEmpty().map { it.title.orEmpty() }).joinToString(" · ")
                    }) { i ->
                        findNavController().navigate(R.id.deposit_condition, bundleOf("id" to (products[i].id ?: 0), "title" to products[i].title))
                    }
                } else if (result.status != ResultStatus.LOADING) {
                    // Every status other than success or loading opens the error dialog.
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }
}
