/*
 * Shows one deposit, taken from the "deposit" argument, and its history. The deposit is read
 * before the view is built. initView fills the title and balance, enables top-up and withdraw from
 * the product's flags, and asks loadHistory for the history keyed by "book_id". listenEvents
 * collects operationState and turns a success into rows or any other non-loading state into the
 * error dialog. Each action button forwards the same deposit bundle to its own destination.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.allOperation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.DepositAllOperationScreenBinding
import androidx.lifecycle.lifecycleScope
import app.deposit.HiltDepositAllOperationFragment
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.deposit.allDeposit.history.DepositHistoryDataModel
import uz.agrobank.mobile.newDataModel.deposit.allMyDeposit.ResponseDeposit
import uz.agrobank.mobile.ui.screen.newDeposit.showRows

/**
 * One deposit (argument "deposit"): its balance, what may be done with it (top up, take money
 * off, close, as its product allows) and its history.
 */
class DepositAllOperationScreen :
    HiltDepositAllOperationFragment<DepositAllOperationScreenBinding>(DepositAllOperationScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: DepositAllOperationScreenVM by viewModels()

    var deposit: ResponseDeposit? = null

    override fun onBeforeViewCreatedNetworkRequests() {
        // The as? cast leaves deposit null when the argument is missing or of another type. Every
        // later read goes through ?., and a null deposit turns depositId.toString() into the text
        // "null".
        deposit = arguments?.getSerializable("deposit") as? ResponseDeposit
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.depositTitle.text = deposit?.name
        binding.depositBalance.text = deposit?.sOutFormatted
        // A button is enabled only when its flag is exactly true, so a null deposit or a null flag
        // leaves it disabled.
        binding.topUpButton.isEnabled = deposit?.putMoney == true
        binding.withdrawButton.isEnabled = deposit?.getMoney == true
        viewModel.loadHistory("DEPOSIT", JsonObject().apply { addProperty("book_id", deposit?.depositId.toString()) })
    }

    override fun actions() {
        // The bundle is built once, when actions runs, and carries whatever deposit holds at that
        // moment. All three destinations get it under the key "deposit".
        val args = bundleOf("deposit" to deposit)
        binding.topUpButton.setOnClickListener { findNavController().navigate(R.id.depositTopUpScreen, args) }
        binding.withdrawButton.setOnClickListener { findNavController().navigate(R.id.getDepositMoneyScreen, args) }
        binding.closeButton.setOnClickListener { findNavController().navigate(R.id.closeDepositScreen, args) }
    }

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.operationState.collect { state ->
                val result = state as? Result2<*> ?: return@collect
                if (result.status == ResultStatus.SUCCESS) {
                    // A missing model, a missing list or null entries all end as an empty or
                    // shorter list, so an empty history shows no rows instead of failing.
                    val history = (result.data as? DepositHistoryDataModel)?.data?.list.orEmpty().filterNotNull()
                    // Each row joins the operation date, name, moved sum and balance after it with
                    // " · ", for example "<date> · <name> · 100 000 · 1 100 000".
                    binding.historyList.showRows(history.map { "${it.oper_date} · ${it.name} · ${it.circulate_formatted} · ${it.saldo_formatted}" })
                } else if (result.status != ResultStatus.LOADING) {
                    // Any status other than success or loading opens the error dialog, while
                    // loading draws nothing.
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }
}
