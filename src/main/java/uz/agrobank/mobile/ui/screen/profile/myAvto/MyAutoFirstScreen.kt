/*
 * Lists the user's cars. Before the view is built, the screen asks the view model for the car list
 * using the stored user id. listenEvents then collects the view model's state flow for the view's
 * lifetime. A success replaces cars and pushes model/plate pairs into the adapter. A row click
 * uses its position to pick the car from cars and opens the info screen with type "info".
 */
package uz.agrobank.mobile.ui.screen.profile.myAvto

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import myauto.BaseMyAutoFragment
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.MyAutoFirstScreenBinding
import uz.agrobank.mobile.newDataModel.myAuto.main.MyAutoListDataModel
import uz.agrobank.mobile.newDataModel.myAuto.main.ResultMyAuto

/**
 * "My car": the cars registered to the user, one row each (model over plate number); a car opens
 * its data.
 */
class MyAutoFirstScreen : BaseMyAutoFragment<MyAutoFirstScreenBinding>(MyAutoFirstScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: MyAutoFirstScreenViewModel by viewModels()

    /**
     * Kept in the same order as the adapter's rows, so a clicked position picks the matching car.
     */
    val cars = arrayListOf<ResultMyAuto>()

    /**
     * Built on first use in initView; the index it receives is a position in cars.
     */
    val adapter = lazy { ResultRowsAdapter { open(cars[it]) } }

    override fun onBeforeViewCreatedNetworkRequests() {
        val body = JsonObject()
        body.addProperty("uuid", localStorage.userId)
        viewModel.getMyAutoList(COMPONENT_CODE, body)
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter.value
    }

    override fun actions() {}

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.myAutoListState.collect { result ->
                when (result?.status) {
                    // The flow starts at null before the first answer, and nothing is shown for
                    // it.
                    null -> {}
                    ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                    ResultStatus.SUCCESS -> {
                        UiUtils.hideLoading()
                        cars.clear()
                        // Data that isn't a MyAutoListDataModel, or that has no result, empties
                        // the list instead of failing.
                        cars.addAll((result.data as? MyAutoListDataModel)?.data?.result.orEmpty())
                        // A missing model or plate shows as empty text in its row.
                        adapter.value.submit(cars.map { it.pModel.orEmpty() to it.pPlateNumber.orEmpty() })
                    }
                    else -> {
                        UiUtils.hideLoading()
                        twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                    }
                }
            }
        }
    }

    fun open(car: ResultMyAuto) {
        // InfoByTypeScreen reads both of these arguments as strings for its request.
        findNavController().navigate(R.id.infoByTypeScreen, bundleOf("pVehicleId" to car.pVehicleId.toString(), "type" to "info"))
    }

    companion object {
        const val COMPONENT_CODE = "MY_AUTO"
    }
}
