package uz.agrobank.mobile.ui.screen.allMyProducts

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.DispatchingCallback
import app.products.ProductsFragmentBase
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.AllMyProductsScreenBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.credit.getUserCredit.Credit
import uz.agrobank.mobile.newDataModel.deposit.allMyDeposit.ResponseDeposit
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen.PaymentListScreen.RowAdapter

/**
 * All of the user's products: cards (their numbers masked as the card widget shows them, app/cards/CardAdapter),
 * deposits and loans; a pull asks for them again (DispatchingCallback). A card opens its sheet (as MyCardScreen
 * opens it), a deposit its operations (as DepositAllListScreen), a loan its schedule (as AllCreditScreen).
 */
class AllMyProductsScreen : ProductsFragmentBase<AllMyProductsScreenBinding>(AllMyProductsScreenBinding::inflate) {
    lateinit var localStorage: app.prefs2.AppPreferences


    val viewModel: AllMyProductScreenVM by viewModels()

    val cardsAdapter = RowAdapter<Card>({ "${it.title.orEmpty()} ${it.cardNumber.orEmpty().takeLast(6)} ${it.formattedBalance.orEmpty()} ${it.currency.orEmpty()}".trim() }) {
        findNavController().navigate(R.id.selectedCardDialog, Bundle().apply { putSerializable("card_info", it) })
    }

    val depositsAdapter = RowAdapter<ResponseDeposit>({ "${it.title ?: it.nameDep.orEmpty()} ${it.sOutFormatted.orEmpty()}".trim() }) {
        findNavController().navigate(R.id.depositAllOperationScreen, bundleOf("deposit" to it))
    }

    val creditsAdapter = RowAdapter<Credit>({ "${it.name.orEmpty()} ${it.approvedAmountFormatted.orEmpty()}".trim() }) {
        findNavController().navigate(R.id.velvitroGraphScreen, bundleOf("anketa" to it.anketa))
    }

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.loadProducts()
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        setupCardsRecycler()
        setupCheckDepositsRv()
        binding.creditsRv.adapter = creditsAdapter
    }

    override fun actions() {
        binding.swipeRefresh.setOnRefreshListener(DispatchingCallback(this, 0))
    }

    override fun listenEvents() {
        viewModel.cardsLiveData.observe(viewLifecycleOwner) { result ->
            if (result?.status == 1) cardsAdapter.setItems(result.data?.data?.cards.orEmpty())
            refreshed()
        }
        viewModel.depositsLiveData.observe(viewLifecycleOwner) { result ->
            if (result?.status == 1) depositsAdapter.setItems(result.data?.data?.response.orEmpty())
            refreshed()
        }
        viewModel.creditsLiveData.observe(viewLifecycleOwner) { result ->
            if (result?.status == 1) creditsAdapter.setItems(result.data?.data?.creditList.orEmpty())
            refreshed()
        }
    }

    /** The pull's spinner stops once no list is loading. */
    private fun refreshed() {
        val loading = listOf(viewModel.cardsLiveData, viewModel.depositsLiveData, viewModel.creditsLiveData)
            .any { it.value?.status == app.callbacks.ResultStatus.LOADING }
        if (!loading) binding.swipeRefresh.isRefreshing = false
    }

    /** Sets up the cards' list (again after a refresh, app/callbacks/DispatchingCallback). */
    fun setupCardsRecycler() {
        binding.cardsRv.adapter = cardsAdapter
    }

    /** Sets up the deposits' list (again after a refresh, app/callbacks/DispatchingCallback). */
    fun setupCheckDepositsRv() {
        binding.depositsRv.adapter = depositsAdapter
    }
}
