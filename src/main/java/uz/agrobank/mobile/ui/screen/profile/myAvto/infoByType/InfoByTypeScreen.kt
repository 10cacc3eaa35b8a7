/*
 * Shows one kind of data for one car. Before the view is built, the screen sends the user id with
 * the type and pVehicleId arguments to the view model, and the type string becomes the title. A
 * result first shows the loading dialog. On success all rows are kept and the first six pass
 * through the view model's items to the adapter; otherwise an error dialog opens.
 */
package uz.agrobank.mobile.ui.screen.profile.myAvto.infoByType

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ResultStatus
import app.carinfo2.InfoByTypeBaseFragment
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import utils.UiUtils
import uz.agrobank.mobile.databinding.InfoByTypeScreenBinding
import uz.agrobank.mobile.newDataModel.myAuto.infoByNumber.CarInfoByNumberModel
import uz.agrobank.mobile.newDataModel.myAuto.infoByNumber.Result
import uz.agrobank.mobile.ui.screen.profile.myAvto.ResultRowsAdapter

/**
 * A car's data of one kind (arguments "type": fines, inspection, insurance...; "pVehicleId"):
 * the first six rows are shown.
 */
class InfoByTypeScreen : InfoByTypeBaseFragment<InfoByTypeScreenBinding>(InfoByTypeScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    private val vm: InfoByTypeScreenVM by viewModels()

    fun viewModel(): InfoByTypeScreenVM = vm

    val allResults = arrayListOf<Result>()

    val shownResults = arrayListOf<Result>()

    val adapter = ResultRowsAdapter()

    override fun onBeforeViewCreatedNetworkRequests() {
        val body = JsonObject()
        body.addProperty("uuid", localStorage.userId)
        // Missing arguments are sent as empty strings instead of being left out.
        body.addProperty("type", arguments?.getString("type") ?: "")
        body.addProperty("pVehicleId", arguments?.getString("pVehicleId") ?: "")
        // COMPONENT_CODE is passed as the carType parameter of getCarInfoByType.
        vm.getCarInfoByType(COMPONENT_CODE, body)
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // The raw type argument is shown as the title; a null argument leaves it empty.
        binding.infoByTypeTitle.text = arguments?.getString("type")
        binding.infoByTypeRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.infoByTypeRecycler.adapter = adapter
    }

    override fun actions() {
        binding.infoByTypeBack.setOnClickListener { findNavController().popBackStack() }
    }

    override fun listenEvents() {
        vm.state.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // The answer is read with the same model as the plate lookup, and any other
                    // data type yields no rows.
                    val items = (result.data as? CarInfoByNumberModel)?.data?.result.orEmpty()
                    allResults.clear()
                    allResults.addAll(items)
                    shownResults.clear()
                    // At most six rows are shown, and allResults keeps the rest.
                    shownResults.addAll(items.take(6))
                    vm.setItems(shownResults)
                }
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
        // Null titles or values show as empty text.
        vm.items.observe(viewLifecycleOwner) { rows -> adapter.submit(rows.map { it.title.orEmpty() to it.value.orEmpty() }) }
    }

    companion object {
        const val COMPONENT_CODE = "MY_AUTO_INFO_BY_TYPE"
    }
}
