package uz.agrobank.mobile.ui.screen.newVelviTro.calculator

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.VelvitroCalculatorScreenBinding
import androidx.lifecycle.lifecycleScope
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import app.velvitro.BaseHiltBindingFragment

/** Works out a micro-loan's monthly payments from a sum and a term; with insurance or a guarantor. */
class VelvitroCalculatorScreen :
    BaseHiltBindingFragment<VelvitroCalculatorScreenBinding>(VelvitroCalculatorScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: VelvitroCalculatorScreenVM by viewModels()

    var selectedType = "kafil"

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        binding.insuranceButton.setOnClickListener { selectedType = "sugurta" }
        binding.guaranteeButton.setOnClickListener { selectedType = "kafil" }
        binding.calculateButton.setOnClickListener {
            val body = JsonObject()
            body.addProperty("amount", uz.agrobank.mobile.ui.screen.newDeposit.tiyins(binding.amountInput.text) ?: 0L)
            body.addProperty("months", binding.termInput.text.toString().toIntOrNull() ?: 0)
            body.addProperty("type", selectedType)
            body.addProperty("id", arguments?.getString("id") ?: uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain.NewMainVelviTroScreen.loanId)
            val api = viewModel.repository.service
            viewModel.fetchInto(viewModel.calculationResult) { api.velvitroService.calculateOnlineVelvitro("P3.1", body) }
        }
    }

    override fun listenEvents() {
        viewModel.calculationResult.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                val data = result.data?.data
                binding.resultList.showRows(listOf("${data?.totalAmount?.key} · ${data?.totalFee?.key}") +
                    data?.graphList.orEmpty().map { "${it.key} · ${it.summa1} · ${it.summa2}" })
            } else if (result.status != ResultStatus.LOADING) {
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
