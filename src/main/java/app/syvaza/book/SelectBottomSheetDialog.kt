/*
 * Shows strings in a bottom sheet list through SelectListAdapter, marking one row as selected.
 * setItems fills the adapter, which is a field, so setItems can run before the view exists.
 * onCreateView attaches the adapter to the recycler view and gives the adapter a MultiCallback
 * bound to this dialog. The sheet uses the custom bottom sheet theme.
 */
package app.syvaZa.book

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import callbacks.MultiCallback
import common.ClickListener
import adapters.SelectListAdapter
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.BottomSheetSelectDialogBinding

/**
 * Bottom sheet list picker; a row click (callbacks.MultiCallback kind 1) goes to [callback] and
 * closes the sheet.
 */
class SelectBottomSheetDialog: BottomSheetDialogFragment() {

    private val cache: MutableMap<Any, Any> = mutableMapOf()
    /**
     * Set in onCreateView, so it is null before the view is created.
     */
    private var binding: BottomSheetSelectDialogBinding ? = null
    private val adapter: SelectListAdapter = SelectListAdapter()

    var callback: ClickListener<Any?>? = null

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetSelectDialogBinding.inflate(inflater, container)
        binding?.recyclerView?.adapter = adapter
        // Row clicks reach this dialog as kind 1; see the class comment.
        adapter.callback = MultiCallback(this, 1)
        return binding?.rootLayout


    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    /**
     * Replaces the whole list in place. For example, selectedPosition 2 with three strings marks
     * the third row.
     */
    fun setItems(selectedPosition: Int, list: List<String>) {

        "list $list"
        "selectedPosition $selectedPosition"
        adapter.also { itemAdapter ->

            itemAdapter.selectedPosition = selectedPosition
            itemAdapter.items.also {
                it.clear()
                it.addAll(list)
            }
            // Redraws every row, because the item list and the selection may both have changed.
            itemAdapter.notifyDataSetChanged()

        }

    }


}
