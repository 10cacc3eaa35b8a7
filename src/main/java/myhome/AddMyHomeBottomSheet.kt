/*
 * Shows a bottom sheet where the user types a name for a home and sends it to the shared
 * AddMyHomeVM, either as a new home or as a rename of the home passed in the arguments. onCreate
 * reads the arguments. onCreateDialog makes the sheet open fully expanded. onCreateView wires the
 * input filter, validation, the submit button and the LiveData observers. The sheet closes itself
 * as soon as either result LiveData gets a non-null value, and onPause clears those values.
 */
package myhome

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.prefs2.AppPreferences
import app.prefs2.SecurePrefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import utils.FieldFocusListener
import utils.setThrottledClickListener
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.AddMyHomeLayoutBinding
import uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse.CreateHome
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.addMyHomeScreen.AddMyHomeVM

class AddMyHomeBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_STYLE = DialogFragment.STYLE_NORMAL
    }

    lateinit var binding: AddMyHomeLayoutBinding

    lateinit var viewModel: AddMyHomeVM

    var sheetDialog: Dialog? = null

    var userInfo: AppPreferences? = null

    /**
     * Home taken from the "User Home" argument. When it is non-null, the name field is prefilled,
     * and together with editMode it selects the edit request.
     */
    var home: CreateHome? = null

    var editMode = false

    /**
     * Characters that nameFilter checks against. It blocks an insertion only when the whole
     * inserted text appears in this string, so a single "@" is dropped but a pasted "a@" gets
     * through.
     */
    val symbolChars = "+\u00d7\u00f7=/_\u20ac\u00a3\u00a5\u20bd!@#\$%^&*()-\":';,?`~\\|<>{}[]\u00b0\u2022\u25cb\u25cf\u25a1\u25a0\u2664\u2661\u25c7\u2667\u2606\u25aa\ufe0f\u00a4\u300a\u300b\u00a1\u00bf"

    // Drops typed input that consists of the blocked symbols
    private val nameFilter = InputFilter { source, _, _, _, _, _ ->
        if (source != null && symbolChars.contains("" + source)) "" else null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DEFAULT_STYLE, R.style.MyDialogStyle)

        arguments?.let {
            editMode = it.getBoolean("edit")
            try {
                // If the stored value is not a CreateHome, the cast throws, the exception is
                // printed, and home stays null, so the sheet behaves as a create form.
                if (it.getSerializable("User Home") != null) {
                    home =
                        it.getSerializable("User Home") as CreateHome

                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        this.sheetDialog = dialog

        // The bottom sheet's FrameLayout is only looked up once the dialog is shown, so the
        // behavior is configured inside the show listener.
        dialog?.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val behavior =
                BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // A peek height of 0 together with skipCollapsed means dragging down hides the sheet
            // instead of leaving it at a collapsed height.
            behavior.peekHeight = 0
            behavior.skipCollapsed = true
            behavior.halfExpandedRatio = 0.99f // Material takes a ratio below 1 (1.0f threw when the sheet showed); the sheet opens expanded

        }

        return this.sheetDialog!!
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ViewModel is scoped to the activity, so its LiveData values outlive this sheet and
        // are shared with other screens of the same activity.
        viewModel = ViewModelProvider(requireActivity())[AddMyHomeVM::class.java]

        val boltView = inflater.inflate(
            uz.agrobank.mobile.R.layout.add_my_home_layout,
            container, false
        )

        binding = AddMyHomeLayoutBinding.bind(boltView)

        binding.nameMyHome.filters = arrayOf(nameFilter)
        binding.nameMyHome.setOnFocusChangeListener(
            FieldFocusListener(binding.nameMyHome, binding.nameMyHomeLayout)
        )

        setStyle(DEFAULT_STYLE, R.style.MyDialogStyle)

        // The inner view is given the full display height in pixels so the sheet content fills the
        // screen. The !! throws if the fragment has no context.
        val lp = binding.view.layoutParams
        val dm = DisplayMetrics()

        (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(dm)
        lp.height = dm.heightPixels

        if (editMode)
            binding.nameMyHomeLayout.hint = getString(uz.agrobank.mobile.R.string.deposit_name)

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        if (home != null) {
            binding.nameMyHome.setText(home?.name)
            // The text watcher is added further down, so the setText above does not fire it, and
            // validity must be set by hand. For example, "Home" (4 characters) enables the button
            // and "Dom" does not.
            viewModel.formValid.setValue((home?.name ?: "").length > 3)
            binding.info.setText(requireContext().resources.getString(uz.agrobank.mobile.R.string.edit_my_home_name))
        }

        userInfo = SecurePrefs.getInstance(requireContext())

        binding.nextBtn.setThrottledClickListener(500L) {
            // Editing needs both home and editMode. When editMode is true but home is null, a
            // click does nothing.
            if (home != null && editMode) {

                val uuid = home?.id.toString()
                val homeUid = home?.homeId ?: ""
                val name = binding.nameMyHome.text.toString()

                try {
                    val requestBody = JsonObject().apply {
                        // If userInfo or its region is null, Gson adds a JSON null for "uuid".
                        addProperty("uuid", userInfo?.region)
                        addProperty("name", name)
                        // home.id is sent under "homeId" and home.homeId under "homeUUID", with
                        // the keys as they stand.
                        addProperty("homeId", uuid)
                        addProperty("homeUUID", homeUid)
                    }

                    viewModel.editMyHome("S8", requestBody)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (!editMode) {

                val name = binding.nameMyHome.text.toString()

                try {
                    val requestBody = JsonObject().apply {
                        addProperty("uuid", userInfo?.region)
                        addProperty("name", name)
                    }

                    viewModel.createMyHome("S8",requestBody)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        binding.nameMyHome.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSeq: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSeq: CharSequence?, start: Int, before: Int, count: Int) {
                // The name is trimmed before counting, so "  ab  " counts as 2 characters and
                // disables the button.
                viewModel.formValid.setValue(charSeq.toString().trim().toString().length > 3)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        viewModel.addMyHomeResult.observe(viewLifecycleOwner) {
            if (it != null) dismiss()
        }


        viewModel.myHomeDetailsResult.observe(viewLifecycleOwner){
            if (it != null) dismiss()
        }

        viewModel.formValid
            .observe(viewLifecycleOwner) {
                // Null values are skipped, so the reset in onPause leaves the button state as it
                // is.
                if (it != null) binding.nextBtn.isEnabled = it
            }


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onPause() {
        super.onPause()

        try {
            // LiveData replays its last value to a new observer. Without these resets, a result
            // left over from an earlier submit would dismiss the next sheet as soon as it starts
            // observing.
            viewModel.addMyHomeResult.setValue(null)
            viewModel.myHomeDetailsResult.setValue(null)
            viewModel.formValid.setValue(null)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


}
