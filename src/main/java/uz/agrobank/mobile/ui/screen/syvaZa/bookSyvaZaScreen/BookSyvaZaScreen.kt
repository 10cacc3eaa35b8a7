/*
 * Runs a booking form for a queue ticket. It fills the view model from navigation arguments,
 * copies the model's selection flows into text fields, and opens bottom-sheet pickers for region,
 * branch, service, date and time. Arguments are read before the view exists, so the region, branch
 * and service pairs are already set when actions fills the fields and when listenEvents starts
 * collecting on resume. In edit or recreate mode the pairs come from a stored history ticket and
 * the region, branch and service pickers are locked. Every opened picker is kept in dialogs and
 * dismissed on pause.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ScreenBookSyvaZaBinding
import kotlinx.coroutines.launch
import app.syvaza.book.HiltBookSyvaZaFragment
import app.syvaZa.book.SelectBottomSheetDialog
import app.syvaZa.book.QueueSelectObserver
import app.syvaZa.book.QueueItemObserver
import queue.UISyvaZaBranch
import queue.UISyvaZaHistory
import queue.UISyvaZaRegion
import queue.UISyvaZaService
import app.error2.Result2
import app.callbacks.ResultStatus

/**
 * Selection pairs in the view model hold an index first and a value second. Every pair set here
 * uses -1 as its index, which is the same fallback the pickers receive when no pair exists.
 */
class BookSyvaZaScreen :
    HiltBookSyvaZaFragment<ScreenBookSyvaZaBinding>(ScreenBookSyvaZaBinding::inflate) {

    override fun onBeforeViewCreatedNetworkRequests() {
        // With null arguments nothing is seeded, both flags stay false and every picker stays
        // open.
        arguments?.let {
            isEdit = it.getBoolean("isEdit", false)
            isRecreate = it.getBoolean("isRecreate", false)
            "isEdit - $isEdit".log()
            // Only a fresh booking reads region and branch, and both must be present. A region
            // without a branch seeds nothing and leaves the pickers unlocked.
            if (!isEdit && !isRecreate) {

                val uiSyvaZaRegion = it.getSerializable("uiSyvaZaRegion") as? UISyvaZaRegion?
                uiSyvaZaRegion?.let { region ->

                    "uiSyvaZaRegion - $region".log()

                    val uiSyvaZaBranch = it.getSerializable("uiSyvaZaBranch") as? UISyvaZaBranch?
                    uiSyvaZaBranch?.let { branch ->

                        "uiSyvaZaBranch - $branch".log()

                        // This flag makes the city and department click handlers in actions return
                        // early.
                        branchPreselected = true
                        viewModel.selectedSlot.value = -1 to region
                        viewModel.dateState.value = -1 to branch

                    }

                }

            } else {

                // Edit and recreate share this path. A missing or wrongly typed ticket leaves
                // currentTicket null, and the pairs below are then built from empty strings, 0.0
                // and nulls.
                viewModel.currentTicket =
                    it.getSerializable("uiSyvaZaHistory") as? UISyvaZaHistory?

                "editUISyvaZaHistory - ${viewModel.currentTicket}".log()

                viewModel.selectedSlot.value = -1 to UISyvaZaRegion(
                    viewModel.currentTicket?.status.orEmpty(),
                    -1
                )

                // Absent coordinates fall back to 0.0.
                viewModel.dateState.value = -1 to UISyvaZaBranch(
                    viewModel.currentTicket?.branchId.orEmpty(),
                    viewModel.currentTicket?.branchName.orEmpty(),
                    viewModel.currentTicket?.address.orEmpty(),
                    viewModel.currentTicket?.latitude?.toDouble() ?: 0.0,
                    viewModel.currentTicket?.longitude?.toDouble() ?: 0.0,
                )

                viewModel.doctorState.value = -1 to UISyvaZaService(
                    viewModel.currentTicket?.serviceName,
                    viewModel.currentTicket?.region,
                    viewModel.currentTicket?.queueId

                )

            }
        }
    }

    override fun initView() {
        if (isEdit) {
            // The relabelled button matches the reschedule branch of the book click handler.
            binding.bookBtn.setText(R.string.update)
        }
    }

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
    }

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects the selections while the screen itself is resumed
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.selectedSlotFlow.collect {
                        // Each collector writes only the name. A null pair passes null to setText.
                        binding.cityTv.setText(it?.second?.regionName)
                    }
                }
                launch {
                    viewModel.dateFlow.collect {
                        binding.departmentTv.setText(it?.second?.branchName)
                    }
                }
                launch {
                    viewModel.doctorFlow.collect {
                        binding.deptTv.setText(it?.second?.name)
                    }
                }
                // The answers of the port (lists, booking, rescheduling) and the follow-up requests
                collectQueueEvents(this@BookSyvaZaScreen)
            }
        }
    }

    override fun onBeforeResume() {
    }

    override fun onBeforeStop() {
    }

    override fun actions() {
        // The fields are filled at once from the current values so they do not wait for the
        // resumed collection. A second element of an unexpected type gives null text.
        if (viewModel.selectedSlotFlow.value != null) {
            binding.cityTv.setText((viewModel.selectedSlotFlow.value as Pair<*, *>?)?.second.let { if (it is UISyvaZaRegion) it else null }?.regionName)
        }
        if (viewModel.dateFlow.value != null) {
            binding.departmentTv.setText((viewModel.dateFlow.value as Pair<*, *>?)?.second.let { if (it is UISyvaZaBranch) it else null }?.branchName)
        }
        if (viewModel.doctorFlow.value != null) {
            binding.deptTv.setText((viewModel.doctorFlow.value as Pair<*, *>?)?.second.let { if (it is UISyvaZaService) it else null }?.name)
        }
        binding.backImgBtn.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        binding.bookBtn.setSafeOnClickListener {
            logMessage("Salom", "binding.bookBtn.setSafeOnClickListener")
            // Edit mode sends the form as a reschedule; every other mode, recreate included,
            // reserves.
            if (isEdit) viewModel.reschedule() else viewModel.reserve()
        }
        binding.clickableCityView.setSafeOnClickListener {
            if (isEdit || branchPreselected || isRecreate) return@setSafeOnClickListener
            // A tap with no loaded regions only requests them. The dialog opens on a later tap,
            // once bookingItems is non-empty.
            if (viewModel.bookingItems.isEmpty()) viewModel.getRegions() else showRegionDialog()
        }
        binding.clickableDepartmentView.setSafeOnClickListener {
            if (isEdit || branchPreselected || isRecreate) return@setSafeOnClickListener
            if (viewModel.slotList.isEmpty()) {
                // Branches are requested only when the selected region has a non-null id. The id
                // only gates the call and is not passed to it.
                val id = (viewModel.selectedSlotFlow.value as Pair<*, *>?)?.second.let { if (it is UISyvaZaRegion) it else null }?.id
                id?.let {
                    viewModel.getBranches()
                }
            } else {
                showDepartmentDialog()
            }
        }
        binding.clickableDeptView.setSafeOnClickListener {
            // Unlike city and department, the service picker stays open when the branch was
            // preselected.
            if (isEdit || isRecreate) return@setSafeOnClickListener
            val state = viewModel.timeState.value
            // The picker opens only when timeState reports SUCCESS. Taps during loading or after
            // an error do nothing.
            if (state?.status == ResultStatus.SUCCESS) {
                val dialogFragment = SelectBottomSheetDialog()
                // Null names become empty strings, so positions still line up with the service
                // list. For example, names A and null map to A and an empty string.
                val mapped = (state as? Result2<List<UISyvaZaService>>)?.data?.map { it.name ?: "" } ?: listOf()

                val current = viewModel.doctorFlow.value?.first

                // A doctorFlow pair of (3, service) opens the sheet with index 3. No pair gives
                // -1.
                dialogFragment.setItems(current ?: -1, mapped)
                // The observer class and number together tell the pickers apart: Select 0 for
                // region, Item 0 for department, Select 1 for service, Item 1 for date and Select
                // 2 for time.
                dialogFragment.callback = QueueSelectObserver(this, 1)
                dialogFragment.show(parentFragmentManager, "select_string_adapter")
                dialogs.add(dialogFragment)
            }
        }
        // The date and time pickers are not locked in any mode, so an edited ticket can change
        // them before rescheduling.
        binding.clickableDateView.setSafeOnClickListener {
            val state = viewModel.clinicState.value
            if (state?.status == ResultStatus.SUCCESS) {
                val dialogFragment = SelectBottomSheetDialog()
                val mapped = (state as? Result2<List<String?>>)?.data?.map { it ?: "" } ?: listOf()

                val current = viewModel.serviceFlow.value?.first

                dialogFragment.setItems(current ?: -1, mapped)
                dialogFragment.callback = QueueItemObserver(this, 1)
                dialogFragment.show(parentFragmentManager, "select_string_adapter")
                dialogs.add(dialogFragment)
            }
        }
        binding.clickableTimeView.setSafeOnClickListener {
            // This opens only once branchState holds a successful list of strings. Null entries
            // become empty strings.
            viewModel.branchState.value.let { state ->
                if (state?.status == ResultStatus.SUCCESS) {
                    val dialogFragment = SelectBottomSheetDialog()
                    val mapped = (state as? Result2<List<String?>>)?.data?.map {
                        it ?: ""
                    } ?: listOf()

                    val current = viewModel.confirmFlow.value?.first
                    dialogFragment.setItems(current ?: -1, mapped)
                    dialogFragment.callback = QueueSelectObserver(this, 2)
                    dialogFragment.show(parentFragmentManager, "select_string_adapter")
                    dialogs.add(dialogFragment)
                }
            }
        }
    }

    /**
     * The highlighted index is read from dateFlow's first element, or -1 when no pair is set.
     */
    fun showRegionDialog() {
        val dialogFragment = SelectBottomSheetDialog()
        dialogFragment.setItems(
            viewModel.dateFlow.value?.first ?: -1,
            viewModel.bookingItems.map { it.regionName }
        )
        dialogFragment.callback = QueueSelectObserver(this, 0)
        dialogFragment.show(parentFragmentManager, "select_string_adapter")
        dialogs.add(dialogFragment)
    }

    /**
     * Reached only when slotList is non-empty, so the sheet never opens with an empty branch list
     * from this path.
     */
    fun showDepartmentDialog() {
        val dialogFragment = SelectBottomSheetDialog()
        dialogFragment.setItems(
            viewModel.dateFlow.value?.first ?: -1,
            viewModel.slotList.map { it.branchName }
        )
        dialogFragment.callback = QueueItemObserver(this, 0)
        dialogFragment.show(parentFragmentManager, "select_string_adapter")
        dialogs.add(dialogFragment)
    }

    var isEdit: Boolean = false
    var isRecreate: Boolean = false
    /**
     * Every sheet opened by this screen is added here, and onAfterPause empties the list.
     */
    val dialogs = ArrayList<BottomSheetDialogFragment>()
    override fun onAfterPause() {
        for (dialog in dialogs) {
            // Each dismissal is caught on its own, so one failing dialog does not stop the rest
            // from closing or the list from being cleared.
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialogs.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The view model is scoped to this fragment and created on first access, which happens in
     * onBeforeViewCreatedNetworkRequests when arguments exist.
     */
    val viewModel: BookSyvaZaVM by viewModels()
    private var branchPreselected = false
}
