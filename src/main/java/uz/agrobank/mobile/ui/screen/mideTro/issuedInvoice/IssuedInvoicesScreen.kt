/*
 * Lists the bills that merchants issued to the user and opens the payment info of the one tapped.
 * The bills are fetched when the screen is created; a successful answer on loadingState replaces
 * bills and redraws the rows. A tap stores the bill in selected and asks for its payment info; a
 * successful answer on events then opens the QR info screen for that stored bill.
 */
package uz.agrobank.mobile.ui.screen.mideTro.issuedInvoice

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import app.prefs2.AppPreferences
import app.hilt.invoicescreen.IssuedInvoicesFragment
import uz.agrobank.mobile.databinding.ScreenRootBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.error2.Result2
import app.hilt.invoicescreen.BillsFetchLambda
import app.hilt.invoicescreen.PaymentInfoFetchLambda
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.spotPayment.bills.Bills
import uz.agrobank.mobile.newDataModel.spotPayment.bills.BillsResponseModel
import uz.agrobank.mobile.newDataModel.spotPayment.payInfo.SpotPaymentInfo

/**
 * The invoices issued to the user by merchants: the open bills load with the screen, one row each;
 * a tapped bill's payment info (receiver, sum, commission) opens the QR info screen, which pays it.
 */
class IssuedInvoicesScreen : IssuedInvoicesFragment<ScreenRootBinding>(ScreenRootBinding::inflate) {
    lateinit var localStorage: AppPreferences

    val viewModel: IssuedInvoicesScreenVM by viewModels()

    /**
     * This is the last successful list of bills; other statuses leave it and the rows unchanged.
     */
    var bills: List<Bills> = emptyList()

    /**
     * This holds the tapped bill until its payment info arrives; if another bill is tapped in the
     * meantime, the answer is paired with the one tapped last.
     */
    var selected: Bills? = null

    override fun onBeforeViewCreatedNetworkRequests() {
        // The fetch runs in the fragment's lifecycle scope, not the view's, because it starts
        // before the view exists.
        lifecycleScope.launch { BillsFetchLambda(localStorage.user_uuid.orEmpty(), viewModel).run() }
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {}

    /** Each open bill as a row (its merchant and sum); a tap asks for that bill's payment info. */
    private fun showBills() {
        // A new column is built on each call and swapped in for rootLayout's children, so no row
        // is left from an earlier list.
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        for (bill in bills) {
            list.addView(Button(requireContext()).apply {
                // For example, a bill from "Shop" with toPay "15000" shows "Shop: 15000".
                text = "${bill.partnerName.orEmpty()}: ${bill.toPay.orEmpty()}"
                setOnClickListener {
                    selected = bill
                    viewLifecycleOwner.lifecycleScope.launch {
                        // A bill with no partner id or no amount is asked for with 0.
                        PaymentInfoFetchLambda(localStorage.user_uuid.orEmpty(), bill.partnerId ?: 0,
                            (bill.billInfo?.amount ?: 0).toLong(), viewModel).run()
                    }
                }
            })
        }
        binding.rootLayout.removeAllViews()
        binding.rootLayout.addView(list)
    }

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingState.collect { state ->
                val result = state as Result2<*>? ?: return@collect
                if (result.status == ResultStatus.SUCCESS) {
                    bills = (result.data as BillsResponseModel?)?.data?.billsList.orEmpty()
                    showBills()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                val result = event as Result2<*>
                val bill = selected
                if (result.status == ResultStatus.SUCCESS && bill != null) {
                    // the answer is replayed when the view comes back: it opens the info screen once
                    selected = null
                    // The amount passed on is the same one the info was asked for, so the info
                    // screen sees matching numbers.
                    findNavController().navigate(R.id.qrInfoScreen, Bundle().apply {
                        putInt("partner_id", bill.partnerId ?: 0)
                        putLong("amount", (bill.billInfo?.amount ?: 0).toLong())
                        putSerializable("info", ArrayList((result.data as SpotPaymentInfo?)?.data.orEmpty()))
                    })
                }
            }
        }
    }
}
