/*
 * Asks for the insurance list before the view exists and shows the observed result through an
 * adapter kept in a fragment field. A tapped row calls open, which either shows the insurance's
 * status message or opens its form with its id and name. The fixed COMPONENT_CODE is passed as the
 * list request's query. Loading and error handling follow the same pattern as the other screens: a
 * loader while loading and a dialog on failure.
 */
package uz.agrobank.mobile.ui.screen.insurance.insuranceListScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultStatus
import app.insurance2.BaseInsuranceFragment
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.InsuranceListScreenBinding
import uz.agrobank.mobile.newDataModel.ui.insurance.UiInsurance

/**
 * The insurances on offer (of the category in argument "categoryId", all without one); an active
 * one opens its form, an inactive one says why.
 */
class InsuranceListScreen : BaseInsuranceFragment<InsuranceListScreenBinding>(InsuranceListScreenBinding::inflate) {

    /**
     * Scoped to this fragment, so the list survives a configuration change and is re-delivered to
     * the new view.
     */
    val viewModel: InsuranceListVm by viewModels()

    /**
     * Created once per fragment and kept across view recreations, so the rows stay filled when the
     * view is rebuilt.
     */
    val adapter = InsuranceAdapter { open(it) }

    override fun onBeforeViewCreatedNetworkRequests() {
        // A null category asks for all insurances. A second call cancels the first, so only the
        // newest answer reaches the list.
        viewModel.getAllInsurance(arguments?.getString("categoryId"), COMPONENT_CODE)
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // Set on each view creation, because a new RecyclerView comes with each new view.
        binding.insuranceListRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.insuranceListRecycler.adapter = adapter
    }

    override fun actions() {
        binding.insuranceListBack.setOnClickListener { findNavController().popBackStack() }
    }

    override fun listenEvents() {
        viewModel.insurances.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    // Non-list or null data gives an empty list, and elements that are not
                    // UiInsurance are dropped. For example, a result of [insurance, null] shows
                    // one row.
                    adapter.submit((result.data as? List<*>).orEmpty().filterIsInstance<UiInsurance>())
                }
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }

    fun open(insurance: UiInsurance) {
        // Any status other than exactly "active", including null or "Active", shows the message
        // and stops.
        if (insurance.status != "active") {
            showErrorDialog(requireContext(), getString(R.string.error_title), insurance.statusMessage)
            return
        }
        // InsuranceScreen reads these two keys: the id for its details request and the name for
        // its title.
        findNavController().navigate(R.id.insuranceScreen, bundleOf("insuranceId" to insurance.id, "insuranceName" to insurance.name))
    }

    /** One line an insurance: its name and description. */
    class InsuranceAdapter(private val onClick: (UiInsurance) -> Unit) : RecyclerView.Adapter<InsuranceAdapter.Holder>() {
        /**
         * Owned by the adapter and replaced as a whole by submit, never changed item by item.
         */
        val items = arrayListOf<UiInsurance>()

        fun submit(list: List<UiInsurance>) {
            items.clear()
            items.addAll(list)
            // Redraws every row, with no diffing between the old and new lists.
            notifyDataSetChanged()
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * text1 and text2 are the two text views of android.R.layout.simple_list_item_2, which
             * onCreateViewHolder inflates.
             */
            val name: TextView = view.findViewById(android.R.id.text1)!!
            val description: TextView = view.findViewById(android.R.id.text2)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        )

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.name.text = item.name
            holder.description.text = item.description
            // The listener is set again on each bind, so a recycled row calls onClick with the
            // item it now shows.
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }

    companion object {
        /**
         * Passed as the query argument of getAllInsurance.
         */
        const val COMPONENT_CODE = "INSURANCE"
    }
}
