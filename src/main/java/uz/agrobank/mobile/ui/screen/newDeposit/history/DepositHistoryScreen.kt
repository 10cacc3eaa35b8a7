/*
 * Lists the history of the deposit passed as "deposit". It reuses DepositAllOperationScreenVM and
 * its loadHistory extension, so the request and state stream match the operations screen. initView
 * reads the deposit and asks for its history by book_id. listenEvents collects operationState,
 * turning a success into rows and any non-loading failure into the error dialog. The screen has no
 * actions.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.history

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.DepositHistoryScreenBinding
import androidx.lifecycle.lifecycleScope
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import app.hilt.depositscreen.DepositHistoryFragment
import uz.agrobank.mobile.ui.screen.newDeposit.allOperation.DepositAllOperationScreenVM
import uz.agrobank.mobile.ui.screen.newDeposit.allOperation.loadHistory
/** A deposit's history (argument "deposit"): each operation's date, sum and the balance after it. */
class DepositHistoryScreen :
    DepositHistoryFragment<DepositHistoryScreenBinding>(DepositHistoryScreenBinding::inflate) {

    /**
     * by viewModels() scopes this instance to this fragment, separate from the operations
     * screen's, so the history is fetched again here.
     */
    val viewModel: DepositAllOperationScreenVM by viewModels()

    var deposit: uz.agrobank.mobile.newDataModel.deposit.allMyDeposit.ResponseDeposit? = null

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // Read in initView, just before the request that needs it. A missing argument gives null,
        // and book_id then becomes "null".
        deposit = arguments?.getSerializable("deposit") as? uz.agrobank.mobile.newDataModel.deposit.allMyDeposit.ResponseDeposit
        viewModel.loadHistory("DEPOSIT", JsonObject().apply { addProperty("book_id", deposit?.depositId.toString()) })
    }

    override fun actions() {}

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle's scope and is cancelled when the view is
            // destroyed.
            viewModel.operationState.collect { state ->
                val result = state as? Result2<*> ?: return@collect
                if (result.status == ResultStatus.SUCCESS) {
                    // Data that is not a DepositHistoryDataModel, a null list or null items give
                    // fewer rows or none.
                    val history = (result.data as? uz.agrobank.mobile.newDataModel.deposit.allDeposit.history.DepositHistoryDataModel)
                        ?.data?.list.orEmpty().filterNotNull()
                    // Each row joins date, name, moved sum and balance after it with " · ", the
                    // same format as the operations screen.
                    binding.historyList.showRows(history.map { "${it.oper_date} · ${it.name} · ${it.circulate_formatted} · ${it.saldo_formatted}" })
                } else if (result.status != ResultStatus.LOADING) {
                // Every status other than success or loading opens the error dialog.
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
            }
        }
    }
}
