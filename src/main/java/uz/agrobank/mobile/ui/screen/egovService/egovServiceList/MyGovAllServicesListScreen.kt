/*
 * Puts the categoryId argument into the view model's state, or null if it is absent. It then asks
 * for the services in the saved language. A coroutine tied to the view's lifecycle collects the
 * services flow and passes each successful list to ServiceAdapter. The adapter shows one title per
 * row and sends taps to open. open shows an error dialog with the status message for inactive
 * services. OneID services go to the OneID screen with their title and id, and all others go to
 * the info screen with the id as text.
 */
package uz.agrobank.mobile.ui.screen.egovService.egovServiceList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultStatus
import app.egov2.BindingFragment
import app.prefs2.AppPreferences
import kotlinx.coroutines.launch
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.MyGovAllServicesListScreenBinding
import uz.agrobank.mobile.newDataModel.ui.myGov.myGovDetails.UiMyGovService

/**
 * The state services of a category (argument "categoryId"; all main services without one). An
 * active service opens its description, or the OneID log-in first when it needs OneID; an inactive
 * one says why.
 */
class MyGovAllServicesListScreen : BindingFragment<MyGovAllServicesListScreenBinding>(MyGovAllServicesListScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: MyGovServicesVM by viewModels()

    /**
     * Created with the fragment, not its view, so it outlives a view rebuild. initView attaches it
     * to each new RecyclerView.
     */
    val adapter = ServiceAdapter { open(it) }

    override fun onBeforeViewCreatedNetworkRequests() {
        // Set before the request below is made, and null when there is no categoryId argument.
        viewModel.categoryIdState.value = arguments?.getString("categoryId")
        viewModel.getServicesByCategoryId(COMPONENT_CODE, localStorage.language ?: "uz")
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.myGovServicesRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.myGovServicesRecycler.adapter = adapter
    }

    override fun actions() {
        binding.myGovServicesBack.setOnClickListener { findNavController().popBackStack() }
    }

    override fun listenEvents() {
        // Collection runs in the view lifecycle's scope and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.services.collect { result ->
                when (result?.status) {
                    // A null result changes nothing: no loader is shown and the list is not
                    // touched.
                    null -> {}
                    ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                    ResultStatus.SUCCESS -> {
                        UiUtils.hideLoading()
                        // A success with null data empties the list.
                        adapter.submit(result.data.orEmpty())
                    }
                    else -> {
                        UiUtils.hideLoading()
                        twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                    }
                }
            }
        }
    }

    fun open(service: UiMyGovService) {
        // Only the exact status "active" passes. Any other value, null included, shows the status
        // message, or an empty message when there is none.
        if (service.status != "active") {
            showErrorDialog(requireContext(), getString(R.string.error_title), service.statusMessage ?: "")
            return
        }
        // isOneId must be exactly true; null and false both go straight to the info screen.
        if (service.isOneId == true) {
            findNavController().navigate(
                R.id.action_myGovAllServicesListScreen_to_oneId,
                bundleOf("myGovTitle" to service.title, "myGovId" to service.id.toString())
            )
        } else {
            // The id is sent as text, since the info screen reads myGovServiceId as a string.
            findNavController().navigate(
                R.id.action_myGovAllServicesListScreen_to_egovServiceInfoScreen,
                bundleOf("myGovServiceId" to service.id.toString())
            )
        }
    }

    /** One line a service: its title. */
    class ServiceAdapter(private val onClick: (UiMyGovService) -> Unit) : RecyclerView.Adapter<ServiceAdapter.Holder>() {
        /**
         * Replaced as a whole only by submit, which redraws every row.
         */
        val items = arrayListOf<UiMyGovService>()

        fun submit(list: List<UiMyGovService>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The row layout inflated below, simple_list_item_1, provides its TextView under the
             * id text1.
             */
            val title: TextView = view.findViewById(android.R.id.text1)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        )

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.title.text = item.title
            // A new listener is set on every bind and captures this row's item, so a recycled
            // holder reports the item it shows now.
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }

    companion object {
        const val COMPONENT_CODE = "MY_GOV_SERVICES"
    }
}
