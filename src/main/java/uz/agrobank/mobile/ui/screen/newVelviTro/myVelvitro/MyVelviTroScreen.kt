/*
 * Lists the micro-loans the bank offers. initView fetches them with key "P3.1" into
 * viewModel.loans. Each SUCCESS is drawn as one row per loan, and a tap opens
 * newMainVelviTroScreen with that loan's id and title. Other non-LOADING statuses show the error
 * dialog.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.myVelvitro

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.MyVelvitroScreenBinding
import androidx.lifecycle.lifecycleScope
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import app.velvitro.flow.BaseMyVelviTroFragment

/** The micro-loans the bank offers online; one opens its application, the calculator works out a schedule. */
class MyVelviTroScreen :
    BaseMyVelviTroFragment<MyVelvitroScreenBinding>(MyVelvitroScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: MyVelviTroVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        val api = viewModel.repository.dependencies
        viewModel.fetchInto(viewModel.loans) { api.velvitroService.getVelvitroList("P3.1", JsonObject()) }
    }

    override fun actions() {
        // No arguments are passed, so the calculator starts with a null productId until a product
        // is tapped there.
        binding.calculatorButton.setOnClickListener { findNavController().navigate(R.id.velvitroCalculatorScreen) }
    }

    override fun listenEvents() {
        viewModel.loans.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                // A missing data or response gives no rows instead of failing.
                val loans = result.data?.data?.response.orEmpty()
                // Rows follow the order of loans; for example, tapping the third row sends
                // loans[2].id as "velvitroId".
                binding.loanList.showRows(loans.map { "${it.title} · ${it.description}" }) { i ->
                    findNavController().navigate(R.id.newMainVelviTroScreen, bundleOf("velvitroId" to loans[i].id, "title" to loans[i].title))
                }
            } else if (result.status != ResultStatus.LOADING) {
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
