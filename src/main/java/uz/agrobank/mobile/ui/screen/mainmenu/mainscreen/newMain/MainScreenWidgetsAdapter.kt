package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultStatus
import app.mainmenu.coroutines.BankCourseLoad
import app.mainmenu.coroutines.repeatP2PRequest
import app.mainmenu.coroutines.setLastP2P
import app.mainmenu.coroutines.setLastPayment
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.course.cb.CourseCBModel
import uz.agrobank.mobile.newDataModel.p2p.lastOperationP2P.LastOperationResponse
import uz.agrobank.mobile.newDataModel.payment.lastOperationPayment.LastOperationResponsePayment
import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget
import uz.agrobank.mobile.ui.screen.exchangeRate.CbCourseAdapter

/**
 * The main screen's widgets list (binding.mainWidgets; MainScreenEventsCollector fills [items]: the
 * header, then the user's widgets). Each widget type has its layout's inflater: 3 my transactions
 * (MyTransactionsWidgetInflater), 4 exchange rates, 5 news, 6 life hacks. The header (the card
 * widget, MainWidgetVh in containerCard), 1 (the quick pay, PaymentForMOVh on paymentForMOOW) and 2
 * (the services, containerRecyclerview) already stand on the screen itself, so their rows stay empty.
 */
class MainScreenWidgetsAdapter(private val screen: MainScreen) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<UIWidget.WidgetItem>()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                MY_TRANSACTIONS -> myTransactions(MyTransactionsWidgetInflater(inflater, parent, false))
                EXCHANGE_RATES -> exchangeRates(ExchangeRatesWidgetInflater(inflater, parent, false))
                NEWS -> news(NewsWidgetInflater(inflater, parent, false))
                LIFE_HACKS -> LifeHackWidgetInflater(inflater, parent, false).root
                else -> View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(0, 0) }
            }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    private val vm get() = screen.vm
    private val owner get() = screen.viewLifecycleOwner

    /** The rates the view model loads (BankCourseLoad: the central bank's rates into courseCBLiveData). */
    private fun exchangeRates(binding: uz.agrobank.mobile.databinding.ItemExchangeRatesWidgetBinding): View {
        val rates = CbCourseAdapter()
        binding.valyutaListRv1.adapter = rates
        vm.courseCBLiveData.observe(owner) { result ->
            if (result.status != ResultStatus.SUCCESS) return@observe
            val course = (result.data as CourseCBModel?)?.data?.course.orEmpty()
            rates.setItems(course)
            course.firstOrNull()?.Date?.let { binding.centrBankValyutaTextToday1.text = it }
        }
        vm.viewModelScope.launch { BankCourseLoad(vm, RATES_CODE, RATES_TYPE).load() }
        return binding.root
    }

    /** The unread notifications' count (secondFlow, as the bell's badge) and the news flag (NewsBadgeUpdater). */
    private fun news(binding: uz.agrobank.mobile.databinding.ItemNewsWidgetBinding): View {
        val badge = NewsBadgeUpdater(screen, screen.NewsVh(binding))
        vm.newsFlag.observe(owner) { badge() }
        owner.lifecycleScope.launch {
            vm.secondFlow.collect { result ->
                if (result?.status != ResultStatus.SUCCESS) return@collect
                val count = (result.data as? JsonObject)?.getAsJsonObject("data")?.get("unreadCount")?.asInt ?: return@collect
                binding.mainmenuNotifSum.text = count.toString()
            }
        }
        return binding.root
    }

    /**
     * The last transfers (setLastP2P into lastP2POperationLiveData) and payments (setLastPayment into
     * lastPaymentOperationLiveData). A tap on a transfer repeats it (repeatP2PRequest: the answer into firstFlow).
     */
    private fun myTransactions(binding: uz.agrobank.mobile.databinding.ItemMyTransactionsWidgetBinding): View {
        val transfers = OperationRows()
        val payments = OperationRows()
        binding.mainmenuLastoperation1.adapter = transfers
        binding.mainmenuLastoperation2.adapter = payments
        vm.lastP2POperationLiveData.observe(owner) { result ->
            if (result.status != ResultStatus.SUCCESS) return@observe
            transfers.set((result.data as LastOperationResponse?)?.data?.transactionList.orEmpty().filterNotNull().map { t ->
                Row("${t.receiver_name.orEmpty()} ${t.fortmattedAmount.orEmpty()}".trim()) {
                    vm.viewModelScope.launch {
                        repeatP2PRequest(vm, P2P_CODE, JsonObject().apply { addProperty("transactionId", t.id.toString()) })
                    }
                }
            })
        }
        vm.lastPaymentOperationLiveData.observe(owner) { result ->
            if (result.status != ResultStatus.SUCCESS) return@observe
            payments.set((result.data as LastOperationResponsePayment?)?.data?.transactionList.orEmpty().filterNotNull().map { t ->
                Row("${t.receiver_name.orEmpty()} ${t.fortmattedAmount.orEmpty()}".trim(), null)
            })
        }
        owner.lifecycleScope.launch { vm.firstFlow.collect { repeated(it) } }
        vm.viewModelScope.launch { vm.setLastP2P(P2P_CODE, JsonObject().apply { addProperty("type", "P2P") }) }
        vm.viewModelScope.launch { vm.setLastPayment(PAYMENT_CODE, JsonObject().apply { addProperty("type", "PAY") }) }
        return binding.root
    }

    /**
     * A repeated transfer the bank prepared (firstFlow: RepeatP2PResponse, data {cardFrom, cardTo, amount}) opens
     * the card-number transfer's form with it filled in; its next button asks the bank to prepare the transfer
     * and shows it to confirm (p2p2.P2pMainScreenObserver), as a transfer typed in there.
     */
    private fun repeated(result: Any?) {
        val answer = result as? app.error2.Result2<*> ?: return
        if (answer.status != ResultStatus.SUCCESS) return
        val data = (answer.data as? model.RepeatP2PResponse)?.data ?: return
        vm.firstFlow.value = null
        screen.findNavController().navigate(uz.agrobank.mobile.R.id.p2pMainScreen, android.os.Bundle().apply {
            putString("card_uuid", data.get("cardFrom")?.asString)
            putString("card_number", data.get("cardTo")?.asString)
            data.get("amount")?.asLong?.let { putString("amount", (it / 100).toString()) }
        })
    }

    class Row(val text: String, val onClick: (() -> Unit)?)

    /** One line per operation (item_mainmenu_last_operation rows: the operation's receiver and sum). */
    class OperationRows : RecyclerView.Adapter<Holder>() {
        private val rows = ArrayList<Row>()

        fun set(list: List<Row>) {
            rows.clear()
            rows.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val row = rows[position]
            (holder.itemView as TextView).text = row.text
            holder.itemView.setOnClickListener(row.onClick?.let { click -> View.OnClickListener { click() } })
        }
    }

    companion object {
        const val MY_TRANSACTIONS = 3
        const val EXCHANGE_RATES = 4
        const val NEWS = 5
        const val LIFE_HACKS = 6

        /** The central bank's rates as the rates screen asks for them (MarkaziyBankKursiScreenVM). */
        const val RATES_CODE = "M1"
        const val RATES_TYPE = "cb"
        const val P2P_CODE = "P2P"
        const val PAYMENT_CODE = "PAYMENT"
    }
}
