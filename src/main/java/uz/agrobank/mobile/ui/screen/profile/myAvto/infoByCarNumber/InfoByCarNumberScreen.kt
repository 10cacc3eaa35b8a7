/*
 * Looks up a car's registration data. A search starts at once when both the plateNumber and
 * techPassport arguments are non-blank. It also starts when the search button is tapped with both
 * inputs filled. The view model's state drives the loading dialog. On success every row is kept in
 * allResults, the first six go to the view model's items, and the items observer fills the adapter
 * with title/value pairs.
 */
package uz.agrobank.mobile.ui.screen.profile.myAvto.infoByCarNumber

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ResultStatus
import app.carinfo.CarInfoFragmentBase
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import utils.UiUtils
import uz.agrobank.mobile.databinding.InfoByCarNumberScreenBinding
import uz.agrobank.mobile.newDataModel.myAuto.infoByNumber.CarInfoByNumberModel
import uz.agrobank.mobile.newDataModel.myAuto.infoByNumber.Result
import uz.agrobank.mobile.ui.screen.profile.myAvto.ResultRowsAdapter

/**
 * A car's registration data by plate number and tech-passport (arguments "plateNumber",
 * "techPassport", or typed): the first six rows are shown.
 */
class InfoByCarNumberScreen : CarInfoFragmentBase<InfoByCarNumberScreenBinding>(InfoByCarNumberScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    private val vm: InfoByCarNumberScreenVM by viewModels()

    fun viewModel(): InfoByCarNumberScreenVM = vm

    /**
     * Holds every row of the last successful answer; shownResults holds at most the first six.
     */
    val allResults = arrayListOf<Result>()

    val shownResults = arrayListOf<Result>()

    val adapter = ResultRowsAdapter()

    override fun onBeforeViewCreatedNetworkRequests() {
        val plate = arguments?.getString("plateNumber").orEmpty()
        val techPassport = arguments?.getString("techPassport").orEmpty()
        // Blank arguments skip the automatic search and leave the form for the user to fill.
        if (plate.isNotBlank() && techPassport.isNotBlank()) search(plate, techPassport)
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.infoByCarNumberRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.infoByCarNumberRecycler.adapter = adapter
        // Only the plate is prefilled; the tech-passport field starts empty even when that
        // argument was given.
        arguments?.getString("plateNumber")?.let { binding.infoByCarNumberInput.setText(it) }
    }

    override fun actions() {
        binding.infoByCarNumberBack.setOnClickListener { findNavController().popBackStack() }
        binding.infoByCarNumberSearch.setOnClickListener {
            val number = binding.infoByCarNumberInput.text.toString().trim()
            val techPassport = binding.infoByCarNumberTechPassport.text.toString().trim()
            // If either input is empty after trimming, nothing happens and no message is shown.
            if (number.isNotEmpty() && techPassport.isNotEmpty()) search(number, techPassport)
        }
    }

    fun search(plateNumber: String, techPassport: String) {
        val body = JsonObject()
        body.addProperty("uuid", localStorage.userId)
        // Both values are upper-cased here, so typed values and argument values are sent alike.
        body.addProperty("plateNumber", plateNumber.uppercase())
        body.addProperty("techPassport", techPassport.uppercase())
        vm.getInfoByNumber(COMPONENT_CODE, body)
    }

    override fun listenEvents() {
        vm.state.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // Data of another type, or data without a result, gives an empty list, which
                    // clears the rows.
                    val items = (result.data as? CarInfoByNumberModel)?.data?.result.orEmpty()
                    allResults.clear()
                    allResults.addAll(items)
                    shownResults.clear()
                    // take(6) copes with shorter lists: 4 rows give 4, and 10 rows give the first
                    // 6.
                    shownResults.addAll(items.take(6))
                    // Goes through the view model's items, which keeps its last value for the next
                    // view and feeds the adapter through the observer below.
                    vm.setItems(shownResults)
                }
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
        // Each row becomes a title over a value, with nulls shown as empty text.
        vm.items.observe(viewLifecycleOwner) { rows -> adapter.submit(rows.map { it.title.orEmpty() to it.value.orEmpty() }) }
    }

    companion object {
        const val COMPONENT_CODE = "MY_AUTO_INFO"
    }
}
