package uz.agrobank.mobile.ui.screen.mycard.limits

import android.os.Bundle
import android.view.ViewGroup
import android.widget.CompoundButton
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
import uz.agrobank.mobile.databinding.LimitScreenBottomSheetBinding
import uz.agrobank.mobile.newDataModel.card.limit.InnerList
import utils.UiUtils

/**
 * The card's limits (cardUuid); a tap on a limit opens the sheet that changes it, confirmed by SMS
 * on CardLimitSms.
 */
class CardLimitScreen : BaseCardLimitFragment<CardLimitScreenBinding>({ p0, p1, p2 -> CardLimitScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    private val vm by activityViewModels<CardLimitScreenVM>()

    fun viewModel(): CardLimitScreenVM = vm

    private val cardUuid: String
        get() = arguments?.getString("cardUuid").orEmpty()

    override fun onBeforeViewCreatedNetworkRequests() {
        lifecycleScope.launch { vm.limitPage("P5", JsonObject().apply { addProperty("cardUuid", cardUuid) }) }
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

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
                    binding.recyclerView.adapter = LimitAdapter(rows) { openLimitSheet(it) }
                }
                ResultStatus.ERROR -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
                else -> {}
            }
        }
    }

    /** The sheet's switches enable its button; the button goes on to the SMS confirmation. */
    private fun openLimitSheet(limit: InnerList) {
        val sheet = BottomSheetDialog(requireContext())
        val sheetBinding = LimitScreenBottomSheetBinding.inflate(layoutInflater)
        sheetBinding.messageSwitch.text = limit.title
        sheetBinding.distributeSwitch.text = limit.value
        (sheetBinding.messageSwitch as? CompoundButton)?.setOnCheckedChangeListener(CardLimitSwitchListener(this, sheetBinding))
        sheetBinding.setLimit.setOnClickListener {
            sheet.dismiss()
            findNavController().navigate(R.id.cardLimitSms, Bundle().apply {
                putString("cardUuid", cardUuid)
                putString("code", limit.code)
                putString("value", limit.value)
            })
        }
        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }

    private class LimitAdapter(val rows: List<InnerList>, val onClick: (InnerList) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            (holder.itemView as TextView).text = "${row.title}: ${row.value}"
            holder.itemView.setOnClickListener { onClick(row) }
        }
    }
}
