/*
 * initView asks for the deposits with an empty body, and the observer draws one line per deposit
 * through showRows. Tapping a line stores that deposit in the view model's selectedDeposit and
 * passes it to depositAllOperationScreen as "deposit". The button opens newContributionsScreen.
 */
package uz.agrobank.mobile.ui.screen.newDeposit.allDeposit

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.DepositAllListScreenBinding
import app.ui.deposit.BaseDepositAllListFragment
import uz.agrobank.mobile.newDataModel.deposit.allMyDeposit.ResponseDeposit
import uz.agrobank.mobile.ui.screen.newDeposit.showRows

/**
 * The user's open deposits (balance, rate, interest so far); a deposit opens its operations, the
 * button the deposit products to open a new one.
 */
class DepositAllListScreen :
    BaseDepositAllListFragment<DepositAllListScreenBinding>(DepositAllListScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: DepositAllListScreenVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // Running from initView, the request repeats every time the view is built.
        viewModel.loadDeposits("DEPOSIT", JsonObject())
    }

    override fun actions() {
        binding.openDepositButton.setOnClickListener {
            findNavController().navigate(R.id.newContributionsScreen)
        }
    }

    override fun listenEvents() {
        viewModel.deposits.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                // A missing nested response gives an empty list and no rows.
                val deposits: List<ResponseDeposit> = result.data?.data?.response.orEmpty()
                // For example, "Savings · 5 000 000 · 18% · +75 000", made from name,
                // sOutFormatted, proc and sOut224Formatted.
                binding.depositList.showRows(deposits.map {
                    "${it.name} · ${it.sOutFormatted} · ${it.proc}% · +${it.sOut224Formatted}"
                }) { i ->
                    viewModel.selectedDeposit.value = deposits[i]
                    // bundleOf accepts the deposit only as a Parcelable or Serializable value;
                    // otherwise it throws.
                    findNavController().navigate(R.id.depositAllOperationScreen, bundleOf("deposit" to deposits[i]))
                }
            } else if (result.status != ResultStatus.LOADING) {
                // Any status other than SUCCESS or LOADING opens the error dialog.
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
