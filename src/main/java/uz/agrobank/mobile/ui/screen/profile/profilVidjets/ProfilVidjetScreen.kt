/*
 * Shows the widget list and saves its order. initView sets the adapter, with a kind-1 consumer as
 * its listener, and attaches the drag helper. listenEvents loads the list on the IO dispatcher and
 * replaces the adapter's items. During a drag, adapter.items is swapped step by step, and only
 * when the drag ends is the whole list passed to the adapter's listener. The static subjects on
 * WidgetViewHolder are set in actions and cleared in onDestroyView, so row events reach this
 * screen only while its view exists.
 */
package uz.agrobank.mobile.ui.screen.profile.profilVidjets

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.prefs2.AppPreferences
import app.profile.widget.HiltProfileWidgetFragment
import app.profile.widget.ProfileWidgetsConsumer
import app.widget.adapter.WidgetAdapter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import ov.setDebouncedClick
import uz.agrobank.mobile.databinding.ProfilVidjetScreenBinding
import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget
import widget.WidgetViewHolder

/**
 * The home-screen widgets: the stored list, reordered by dragging a row's handle; the plus/minus
 * button moves a widget out of the shown ones. Every change is saved through [ProfileWidgetVM].
 */
class ProfilVidjetScreen :
    HiltProfileWidgetFragment<ProfilVidjetScreenBinding>(ProfilVidjetScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: ProfileWidgetVM by viewModels()

    val adapter = WidgetAdapter()

    /**
     * Swipe flags are 0, and with long-press drag off a drag starts only when
     * itemTouchHelper.startDrag is called.
     */
    val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun isLongPressDragEnabled() = false

        // Only the target is checked. With [header, A, B, header2, C], dragging B onto index 3
        // returns false, so B stays above header2.
        override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = source.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            // Headers stay in place; only widget rows move.
            if (adapter.items[to] !is UIWidget.WidgetItem) return false
            java.util.Collections.swap(adapter.items, from, to)
            // The list is swapped before notifying, so the animation matches the data.
            adapter.notifyItemMoved(from, to)
            // Returning true tells ItemTouchHelper the row moved, so it keeps tracking it at the
            // new position.
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // clearView runs once when the interaction ends, so the listener receives the full
            // order once per drag rather than on every step.
            adapter.listener?.onValue(adapter.items)
        }
    })

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        adapter.listener = ProfileWidgetsConsumer(this, 1)
        binding.vidjetRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.vidjetRecycler.adapter = adapter
        // Attached after the adapter is set, so drags act on the list just installed.
        itemTouchHelper.attachToRecyclerView(binding.vidjetRecycler)
    }

    override fun actions() {
        binding.vidjetBack.setDebouncedClick(500) { findNavController().popBackStack() }
        val dragConsumer = ProfileWidgetsConsumer(this, 0)
        // These fields are static and shared by every WidgetViewHolder, so whichever screen set
        // them last receives the events.
        WidgetViewHolder.viewHolderSubject = ui.state.ClickListener { dragConsumer.onValue(it) }
        WidgetViewHolder.widgetItemSubject = ui.state.ClickListener { adapter.moveItem(it.second) }
    }

    override fun listenEvents() {
        // Uses the view's lifecycle scope, so the load is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            // The settings list (WidgetRepository.clearWidgets): the shown widgets under the "active" header, the
            // switched-off ones under "inactive", the headers the first commit's WidgetAdapter.moveItem moves a row behind.
            val widgets = withContext(Dispatchers.IO) { viewModel.repository.clearWidgets() }
            adapter.items.clear()
            // The cast is unchecked, so element types are only checked when items are read.
            @Suppress("UNCHECKED_CAST")
            adapter.items.addAll(widgets as List<UIWidget>)
            // The whole list was replaced, so the full data set is reported as changed.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so the static fields stop referencing this fragment's consumer and
        // adapter once its view is gone.
        WidgetViewHolder.viewHolderSubject = null
        WidgetViewHolder.widgetItemSubject = null
        super.onDestroyView()
    }
}
