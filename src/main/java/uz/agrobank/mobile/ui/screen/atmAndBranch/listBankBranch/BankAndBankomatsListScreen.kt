/*
 * Lists the stored branches and ATMs in a RecyclerView, ordered by distance from the device. The
 * page reads the stored rows when its view is built and again when the parent screen's requests
 * succeed. Every publish of either list rebuilds the whole list. PlaceAdapter keeps its own copy
 * of the items and redraws all rows on each submit.
 */
package uz.agrobank.mobile.ui.screen.atmAndBranch.listBankBranch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.prefs2.AppPreferences
import app.ui.atmbranch.HiltBankListFragment
import uz.agrobank.mobile.databinding.BankAndBankomatsListScreenBinding
import uz.agrobank.mobile.newDataModel.atmList.uiModel.FilialsUI
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.BankomatVM
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.byDistanceFrom
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.lastKnownPosition
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.reloadOnHostSuccess

/**
 * The list page: the stored branches and ATMs, nearest to the device's position first.
 */
class BankAndBankomatsListScreen :
    HiltBankListFragment<BankAndBankomatsListScreenBinding>(BankAndBankomatsListScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: BankomatVM by viewModels()

    /**
     * Created with the fragment, not with the view, so it keeps its items when the view is
     * recreated; initView attaches it to each new RecyclerView.
     */
    val adapter = PlaceAdapter()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.bankListRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.bankListRecycler.adapter = adapter
        viewModel.loadStored()
    }

    override fun actions() {}

    override fun listenEvents() {
        reloadOnHostSuccess(viewLifecycleOwner, viewModel)
        viewModel.filials.observe(viewLifecycleOwner) { showPlaces() }
        viewModel.atms.observe(viewLifecycleOwner) { showPlaces() }
    }

    private fun showPlaces() {
        // Branches are placed before ATMs. With no known position that order is kept; otherwise
        // the distance sort decides the final order.
        val places = viewModel.filials.value.orEmpty() + viewModel.atms.value.orEmpty()
        // byDistanceFrom also writes each item's distance field. For example, a branch 300 m away
        // and an ATM 120 m away come out ATM first.
        adapter.submit(places.byDistanceFrom(requireContext().lastKnownPosition()))
    }

    /** Two lines a place: its title, then its address (the snippet). */
    class PlaceAdapter : RecyclerView.Adapter<PlaceAdapter.Holder>() {
        val items = arrayListOf<FilialsUI>()

        /**
         * Copies the given list into items, so later changes to the caller's list do not reach the
         * adapter. notifyDataSetChanged redraws every row because no diff is computed.
         */
        fun submit(list: List<FilialsUI>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * simple_list_item_2 provides text1 and text2; the !! fails when the holder is created
             * if either view is missing.
             */
            val title: TextView = view.findViewById(android.R.id.text1)!!
            val snippet: TextView = view.findViewById(android.R.id.text2)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        )

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.title.text = items[position].title
            holder.snippet.text = items[position].snippet
        }
    }
}
