/*
 * Shows a bottom sheet that lists a payment category's subcategories, and tapping one opens a
 * ServiceListBottomSheet for it. newInstance packs the category, the optional home data and the
 * type into arguments, and onCreate unpacks them. onCreateView then binds the layout, starts
 * loading subcategories through the view model, and wires the observers and the adapter. The
 * shared dialogVisible flag is reset to false on every pause.
 */
package app.payment.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.mycard.DialogShowListener
import app.identification2.ScreenFocusListener
import app.observer.ViewObserver
import app.payment.subcategory.SubCategoryAdapter
import app.prefs2.SecurePrefs
import utils.click
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.FragmentBottomsheetBinding
import uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse.CreateHome
import uz.agrobank.mobile.newDataModel.ui.payment.UiCategory
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet.PaymentListVM

class PaymentListBottomSheet : InjectedBottomSheetFragment() {
    companion object {
         /**
          * It lives in the companion, so it is shared by every instance, and any sheet's onPause
          * clears it for all observers.
          */
         val dialogVisible = MutableLiveData(false)

        fun newInstance(
            model: UiCategory,
            type: String?,
            createHome: CreateHome?
        ): PaymentListBottomSheet {
            val fragment = PaymentListBottomSheet()
            val args = Bundle()
            // These keys must match the ones read back in onCreate.
            args.putSerializable("category_data", model)
            args.putSerializable("create_home", createHome)
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    private var createHome: CreateHome? = null
    private var type = ""
    private var category: UiCategory? = null
    private val viewModel: PaymentListVM by viewModels()
    private var dialog: Dialog? = null
    lateinit var binding: FragmentBottomsheetBinding
    private lateinit var subCategoryAdapter: SubCategoryAdapter

    override fun getTheme(): Int {
        return R.style.App
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The non-null cast throws if category_data is missing, while create_home and type
            // accept missing values, and type falls back to an empty string.
            category = getSerializable("category_data") as UiCategory
            createHome = getSerializable("create_home") as CreateHome?
            type = getString("type") ?: ""
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The dialog reference is kept so the back button can dismiss it later.
        dialog = super.onCreateDialog(savedInstanceState)
        dialog?.setOnShowListener(DialogShowListener(this, 3))
        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, state: Bundle?
    ): View {
        binding = FragmentBottomsheetBinding.inflate(inflater, container)
        dialogVisible.observe(viewLifecycleOwner, ViewObserver(this, 18))
        viewModel.categoryList.observe(
            viewLifecycleOwner, ScreenObserver(this, 1)
        )
        binding.searchInput.onFocusChangeListener = ScreenFocusListener(this, 3)
        binding.partnerList.text = category?.categoryName
        SecurePrefs.getInstance(requireContext())

        // This runs on every view creation, so recreating the view reloads the subcategories.
        category?.run { viewModel.loadSubCategories(this) }
        // Only the type My_Group is passed on to the child sheet, and any other type becomes an
        // empty string, while createHome is passed through unchanged.
        subCategoryAdapter = SubCategoryAdapter { articlesItem ->
            ServiceListBottomSheet.newInstance(
                articlesItem, if(type=="My_Group") "My_Group" else "", createHome
            ).show(childFragmentManager, "First")
        }

        binding.partnerRecyclerView.adapter = subCategoryAdapter
        // Dismissal goes through the stored dialog, so a null dialog makes this do nothing.
        binding.backButtonDialog.click(500) {

            dialog?.dismiss()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The flag is cleared on pause so that observers of the shared value see the sheet as
        // hidden.
        dialogVisible.value = false
    }

}
