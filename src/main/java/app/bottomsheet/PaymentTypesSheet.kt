/*
 * Shows a bottom sheet that lists payment categories through a generic list adapter and asks the
 * view model to load them each time its view is created. Tapping a row launches a
 * SubViewClickHandler in the view's lifecycle scope, which opens the next sheet as a child of this
 * one. The createHome value comes from the fragment arguments and is later read by that handler.
 * The companion's sheetVisible is shared by every instance and is reset to false on pause.
 */
package app.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import ov.hide
import ov.setDebouncedClick as setOnDebounceClickListener
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.AllServicesListSheetBinding
import uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse.CreateHome
import uz.agrobank.mobile.newDataModel.ui.payment.UiCategory
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet.PaymentListVM
import app.ui.listeners.ItemChangeListener
import app.ui.listeners.BaseListAdapter

class PaymentTypesSheet : BaseBottomSheet() {

    /**
     * Emptied on every onDestroyView.
     */
    private val viewCache = LinkedHashMap<Int, View>()
    val viewModel by viewModels<PaymentListVM>()
    private lateinit var binding: AllServicesListSheetBinding
    private var dialog: Dialog? = null
    /**
     * Read by SubViewClickHandler, which falls back to CreateHome(0) when this is null.
     */
    var createHome: CreateHome? = null

    companion object {
        /**
         * Lives in the companion, so every instance and observer shares one value.
         */
        val sheetVisible = MutableLiveData(false)
    }

    override fun getTheme(): Int = R.style.App
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both entries are cast with a non-null `as`, so if arguments exist but either key is
        // missing or holds another type, creation throws.
        arguments?.let {
            val category = it.getSerializable("categoryData") as UiCategory
            createHome = it.getSerializable("createHome") as CreateHome
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept in a field so the back button can dismiss this same dialog.
        dialog = super.onCreateDialog(savedInstanceState)
        dialog?.setOnShowListener {
        }
        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AllServicesListSheetBinding.inflate(inflater, container, false)
        sheetVisible.observe(viewLifecycleOwner) { isVisible ->
        }
        viewModel.categories.observe(viewLifecycleOwner) {
        }
        binding.parterRv.adapter = adapterLazy
        viewModel.load()
        // The 500 ms debounce stops repeated taps from firing the action twice.
        binding.backButtonDialog.setOnDebounceClickListener(500) {
            dialog?.dismiss()
        }
        // Fills the adapter with the full current category list, or an empty one if none has
        // loaded yet. It then hides the button so this runs once per view.
        binding.othersButton.setOnDebounceClickListener(500) {
            othersExpanded = true
            adapterLazy.setItems(viewModel.categories.value ?: emptyList())
            binding.othersButton.hide()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onPause() {
        super.onPause()
        sheetVisible.value = false
    }

    /**
     * The lazy delegate runs on first access in onCreateView. By then categoryClickListener,
     * declared below, has already been initialised.
     */
    private val adapterLazy by lazy {
        BaseListAdapter<UiCategory>(R.layout.item_rv_payment_types, categoryClickListener)
    }

    private var othersExpanded = false
    private val categoryClickListener = object : ItemChangeListener<UiCategory> {
        override fun onItemChanged(view: View, item: UiCategory) {
            // Runs in the view's scope, so the suspending count query is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                SubViewClickHandler(this@PaymentTypesSheet, item).run()
            }
        }

        override fun onItemChildChanged(view: View, position: Int, item: UiCategory) {
            // Binds one row. The `!!` throws if the row layout lacks either id.
            view.findViewById<TextView>(R.id.tv_payment_type)!!.apply {
                text = item.categoryName
                setTextColor(this@PaymentTypesSheet.resources.getColor(R.color.white_color_90))
            }
            // Appends the category's icon path to a fixed storage base URL. The same drawable is
            // shown while loading and if the load fails.
            Glide.with(requireContext())
                .load("https://cdn.example/storage/" + item.categoryIcon)
                .placeholder(R.drawable.payment_screen_icon_1).error(R.drawable.payment_screen_icon_1)
                .into(view.findViewById<ImageView>(R.id.icon_payment_type)!!)
        }
    }
}
