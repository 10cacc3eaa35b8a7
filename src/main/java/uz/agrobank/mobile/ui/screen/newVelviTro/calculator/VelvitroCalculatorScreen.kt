/*
 * Works out a repayment schedule for the chosen micro-loan product. initView takes a starting
 * product id from the "id" argument and fetches the product list into the fragment-held products
 * LiveData. When the list arrives, pickProduct draws it with the chosen product marked, and each
 * tap on a row repeats that. The insurance and guarantee buttons only set selectedType. The
 * calculate button sends amount, months, type and productId and fetches the answer into the view
 * model's calculationResult. That result is drawn as one summary row followed by the schedule
 * rows.
 */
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

/** Works out the monthly payments of the micro-loan the user picks from a sum and a term; with insurance or a guarantor. */
class VelvitroCalculatorScreen :
    BaseHiltBindingFragment<VelvitroCalculatorScreenBinding>(VelvitroCalculatorScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: VelvitroCalculatorScreenVM by viewModels()

    /**
     * Sent as "type"; the default "kafil" means the guarantor option is used when neither button
     * was tapped.
     */
    var selectedType = "kafil"

    /** The micro-loans the bank offers (v1/microloan/microloanList, as the loans list loads them) and the one picked. */
    val products = androidx.lifecycle.MutableLiveData<Result2<uz.agrobank.mobile.newDataModel.credit.velvitroList.allList.NewVelvitroAllListDataModel>>()
    /**
     * Stays null when there is no "id" argument and nothing has been tapped; Gson then sends "id"
     * as JSON null.
     */
    var productId: String? = null

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // Read before the list loads, so the first SUCCESS in listenEvents already marks this
        // product.
        productId = arguments?.getString("id")
        val api = viewModel.repository.service
        // The result goes into products, which belongs to this fragment, not to the view model, so
        // it is fetched again whenever the view is recreated.
        viewModel.fetchInto(products) { api.velvitroService.getVelvitroList("P3.1", JsonObject()) }
    }

    /** The product [id] is calculated for; the rows show the products, the chosen one marked. */
    fun pickProduct(id: String?) {
        productId = id
        // A missing or failed list gives an empty list, so no rows are drawn.
        val list = products.value?.data?.data?.response.orEmpty()
        // Ids are compared as strings; for example, with id "7" and products 5 and 7, the rows
        // read "A" and "● B". Tapping a row calls pickProduct again, which redraws the list so the
        // mark moves.
        binding.productList.showRows(list.map { (if (it.id.toString() == id) "● " else "") + it.title }) { pickProduct(list[it].id.toString()) }
    }

    override fun actions() {
        binding.insuranceButton.setOnClickListener { selectedType = "sugurta" }
        binding.guaranteeButton.setOnClickListener { selectedType = "kafil" }
        binding.calculateButton.setOnClickListener {
            val body = JsonObject()
            // Input that tiyins cannot read (it returns null) is sent as 0.
            body.addProperty("amount", uz.agrobank.mobile.ui.screen.newDeposit.tiyins(binding.amountInput.text) ?: 0L)
            // An empty or non-integer term such as "12.5" is sent as 0 months.
            body.addProperty("months", binding.termInput.text.toString().toIntOrNull() ?: 0)
            body.addProperty("type", selectedType)
            body.addProperty("id", productId)
            val api = viewModel.repository.service
            // Every tap starts a new request; the answer shows up through the calculationResult
            // observer.
            viewModel.fetchInto(viewModel.calculationResult) { api.velvitroService.calculateOnlineVelvitro("P3.1", body) }
        }
    }

    override fun listenEvents() {
        // Every SUCCESS redraws the list with the current productId, so the selection survives a
        // reload.
        products.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) pickProduct(productId)
            else if (result.status != ResultStatus.LOADING) twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
        }
        viewModel.calculationResult.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                val data = result.data?.data
                // The summary row comes first and the schedule rows follow in order. Missing
                // fields print as "null" in these templates; for example, a null data gives "null:
                // null · null: null".
                binding.resultList.showRows(listOf("${data?.totalAmount?.key}: ${data?.totalAmount?.`val`} · ${data?.totalFee?.key}: ${data?.totalFee?.`val`}") +
                    data?.graphList.orEmpty().map { "${it.key} · ${it.summa1} · ${it.summa2}" })
            } else if (result.status != ResultStatus.LOADING) {
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
        }
    }
}
