package uz.agrobank.mobile.ui.screen.mycard.limits

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultStatus
import app.mirelix.BaseCardLimitFragment
import app.mirelix.CardLimitSwitchListener
import app.mirelix.limitPage
import app.prefs2.AppPreferences
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.CardLimitScreenBinding
import uz.agrobank.mobile.databinding.CardLimitUpdateItemBinding
import uz.agrobank.mobile.databinding.LimitScreenBottomSheetBinding
import uz.agrobank.mobile.newDataModel.card.limit.InnerList
import utils.UiUtils

/**
 * The card's limits (cardUuid): a limit's row changes its sum (the sum sheet, CardLimitUpdateItemBinding) or
 * removes it; a card without limits offers a new one (the switch sheet: its switch, CardLimitSwitchListener,
 * unlocks the button, then the sum sheet). Each change is confirmed by the SMS code on CardLimitSms.
 */
class CardLimitScreen : BaseCardLimitFragment<CardLimitScreenBinding>({ p0, p1, p2 -> CardLimitScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    private val vm by activityViewModels<CardLimitScreenVM>()

    fun viewModel(): CardLimitScreenVM = vm

    private val cardUuid: String
        get() = arguments?.getString("cardUuid").orEmpty()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    // The limits are read each time the screen shows, so a change confirmed on CardLimitSms is listed on return.
    override fun onBeforeResume() {
        lifecycleScope.launch { vm.limitPage("P5", JsonObject().apply { addProperty("cardUuid", cardUuid) }) }
    }

    override fun onBeforeStop() {}

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun actions() {}

    override fun listenEvents() {
        vm.limits.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    val rows = result.data?.data?.mireLixList.orEmpty().flatMap { it.mireLixList.orEmpty() }
                    binding.recyclerView.adapter = LimitAdapter(rows, { openSumSheet(it) }, { confirm(it.code, null, "delete") }) {
                        openNewLimitSheet()
                    }
                }
                ResultStatus.ERROR -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
                else -> {}
            }
        }
    }

    /** A new limit: the sheet's switch turns it on and unlocks the button, which asks for its sum. */
    private fun openNewLimitSheet() {
        val sheet = BottomSheetDialog(requireContext())
        val sheetBinding = LimitScreenBottomSheetBinding.inflate(layoutInflater)
        sheetBinding.messageSwitch.setText(R.string.limit_per_operation)
        sheetBinding.distributeSwitch.setText(R.string.limit_none)
        sheetBinding.messageSwitch.setOnCheckedChangeListener(CardLimitSwitchListener(this, sheetBinding))
        sheetBinding.setLimit.setOnClickListener {
            sheet.dismiss()
            openSumSheet(null)
        }
        sheetBinding.setLimit.isClickable = false // until the switch is on
        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }

    /** The limit's new sum (a new limit when [limit] is null), typed in sums; it goes on in hundredths. */
    private fun openSumSheet(limit: InnerList?) {
        val sheet = BottomSheetDialog(requireContext())
        val sheetBinding = CardLimitUpdateItemBinding.inflate(layoutInflater)
        sheetBinding.topText.text = limit?.title ?: getString(R.string.limit_per_operation)
        sheetBinding.residualText.text = limit?.value ?: getString(R.string.limit_none)
        sheetBinding.nextButton.setOnClickListener {
            val sum = sheetBinding.summaValueInput.text.toString().filter { it.isDigit() }.toLongOrNull() ?: return@setOnClickListener
            sheet.dismiss()
            confirm(limit?.code, (sum * 100).toString(), if (limit == null) "set" else "update")
        }
        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }

    /** On to the SMS confirmation of the change (action set, update or delete). */
    private fun confirm(code: String?, value: String?, action: String) {
        findNavController().navigate(R.id.cardLimitSms, Bundle().apply {
            putString("cardUuid", cardUuid)
            putString("code", code)
            putString("value", value)
            putString("action", action)
        })
    }

    /** A row per limit (tap: its sum; the button removes it); with none, one row offering a new limit. */
    private class LimitAdapter(
        val rows: List<InnerList>, val onClick: (InnerList) -> Unit, val onDelete: (InnerList) -> Unit, val onNew: () -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
                addView(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(Button(parent.context).apply { setText(R.string.limit_delete) })
            }) {}

        override fun getItemCount() = if (rows.isEmpty()) 1 else rows.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as LinearLayout
            val text = row.getChildAt(0) as TextView
            val delete = row.getChildAt(1)
            if (rows.isEmpty()) {
                text.setText(R.string.limit_new)
                delete.visibility = android.view.View.GONE
                row.setOnClickListener { onNew() }
                return
            }
            val limit = rows[position]
            text.text = "${limit.title}: ${limit.value}"
            delete.visibility = android.view.View.VISIBLE
            delete.setOnClickListener { onDelete(limit) }
            row.setOnClickListener { onClick(limit) }
        }
    }
}
