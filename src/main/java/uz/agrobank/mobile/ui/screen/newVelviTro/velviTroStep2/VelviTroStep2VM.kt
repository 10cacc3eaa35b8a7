package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

import app.velvitro.insurance.GetInsuranceListContinuation
import app.velvitro.insurance.GetInsuranceVelvitroInfoContinuation
import app.velvitro.insurance.RequestSetGuarantorCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.error2.Result2
import app.prefs2.AppPreferences
import app.products.ApiRequests
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uz.agrobank.mobile.data.base.BaseResponse
import uz.agrobank.mobile.data.networkModels.response.velvitro.InsuranceVelvitroInfoResponse
import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.LoanData
import uz.agrobank.mobile.newDataModel.credit.setGuarantorResponse.GuarantorResponse
import uz.agrobank.mobile.newDataModel.insurance.insuranceDataModel.InsuranceListDataModel
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto

/**
 * The application's second step: the sum within the approved limit, and how the loan is secured,
 * by an insurer (mode 1) or by a guarantor's card (mode 2). [bprId] names the application.
 */
class VelviTroStep2VM(val localStorage: AppPreferences, val api: ApiRequests) : ViewModel() {

    companion object {
        /** The key the step's state is kept under. */
        @JvmField
        val stateKey = "velvitro_step2"

        /** The sum chosen on this step; it outlives one screen, so the screen clears it when it goes. */
        val amount = MutableStateFlow(0L)

        /** Seconds before the guarantor's code may be sent again. */
        val timer = MutableStateFlow(0)

        /** [amount] as the step's click listener names it. */
        val amountHolder get() = amount

        /** [amount] as app/deposit/accept2/ScreenClickListener (kind 12, the plus button) names it. */
        val currentMoneyAmount get() = amount

        /** [amount] as CollectAmountFlow hands it to AmountCollector. */
        val amountFlow: StateFlow<Long> get() = amount

        /** The chosen insurer's id and the guarantor's card as typed, which CombineFlowsCoroutine watches with [progressFlow]. */
        val selectionFlow = MutableStateFlow<Int?>(null)
        val textFlow = MutableStateFlow<String?>(null)
    }

    /** The sum's place on the amount seek bar, which AmountCollector sets. */
    val progress = MutableStateFlow(0)

    val progressFlow: StateFlow<Int> get() = progress

    /** The last guarantor answer's step (its action.step), which CollectJFlow hands to ResponseCollector. */
    val guarantorState = MutableLiveData<String?>()

    /** A new sum, insurer or card makes the last guarantor answer stale (AmountCollector, ResetCollector). */
    fun reset() {
        if (guarantorState.value != null) guarantorState.value = null
    }

    /** [amountStep] and [setAmount] as the step's click listener names them. */
    val stepAmount get() = amountStep

    fun updateAmount(sum: Long) = setAmount(sum)

    /** [amountStep] and [setAmount] as app/deposit/accept2/ScreenClickListener (kind 12) names them. */
    val step get() = amountStep

    fun setCurrentAmount(sum: Long) = setAmount(sum)

    /** The application this step belongs to. */
    var bprId: String = ""

    var loanData: LoanData? = null

    var maxAmount = 0L

    /** The least sum, which is one step (AmountCollector's hints name it as the step the screen's hint does). */
    val minAmount get() = amountStep

    var amountStep = 0L

    var guarantorOfferUrl = ""

    var insuranceOfferUrl = ""

    /** 0 nothing chosen yet, 1 insurance, 2 guarantor. */
    val selectedMode = MutableLiveData(0)

    val mode: LiveData<Int> get() = selectedMode

    val selectedInsuranceId = MutableLiveData<Int?>()

    /** The guarantor's card number as typed, without spaces. */
    val guarantorCardInput = MutableLiveData("")

    val guarantorCard: LiveData<String> get() = guarantorCardInput

    val insuranceList = MutableLiveData<Result2<InsuranceListDataModel>>()

    val insuranceInfo = MutableLiveData<Result2<BaseResponse<InsuranceVelvitroInfoResponse>>>()

    val guarantorResult = MutableLiveData<Result2<GuarantorResponse>>()

    val errorMessage = MutableLiveData<String>()

    /** A sum is taken only in whole steps and within the approved limit. */
    fun setAmount(sum: Long) {
        amount.value = when {
            sum <= 0 -> 0
            amountStep > 0 -> minOf(sum / amountStep * amountStep, maxAmount)
            else -> minOf(sum, maxAmount)
        }
    }

    fun requestInsuranceList(bprId: String, body: JsonObject) {
        this.bprId = bprId
        collectInto(insuranceList) { GetInsuranceListContinuation(api, "P3.1", bprId, bprId, body) }
    }

    /** The loan's terms with the chosen insurer, to confirm. */
    fun requestInsuranceVelvitroInfo() {
        val body = JsonObject()
        body.addProperty("insuranceId", selectedInsuranceId.value?.toString())
        body.addProperty("amount", amount.value)
        collectInto(insuranceInfo) { GetInsuranceVelvitroInfoContinuation(api, "P3.1", bprId, body) }
    }

    /** Names the guarantor by a card of theirs; the backend sends them a code. */
    fun requestSetGuarantor(guarantorPan: String, bprId: String) {
        this.bprId = bprId
        val body = JsonObject()
        body.addProperty("guarantorPan", guarantorPan)
        body.addProperty("amount", amount.value)
        viewModelScope.launch { RequestSetGuarantorCoroutine.run(this@VelviTroStep2VM, bprId, body) }
    }

    /** The guarantor request's results, as the first commit's RequestSetGuarantorCoroutine hands them over. */
    val setGuarantorHandler = ResultHandler(guarantorResult) { guarantorState.value = it.data?.action?.step }

    /** The insurers' list and the insurance terms, as app.velvitro.insurance's request coroutines hand them over. */
    val insuranceListHandler = ResultHandler(insuranceList)
    val insuranceInfoHandler = ResultHandler(insuranceInfo)

    /** Puts each result of a request coroutine into the screen's state. */
    class ResultHandler<T>(private val target: MutableLiveData<Result2<T>>, private val onResult: (Result2<T>) -> Unit = {}) {
        @Suppress("UNCHECKED_CAST")
        fun handle(value: Result2<*>) {
            target.value = value as Result2<T>
            onResult(value)
        }
    }

    /** Runs one of app.velvitro.insurance's request bodies off the main thread; [target] gets each result. */
    private fun <T> collectInto(target: MutableLiveData<Result2<T>>, request: suspend FlowCollector<Result2<*>>.() -> Unit) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            flow(request).flowOn(Dispatchers.IO).collect { target.value = it as Result2<T> }
        }
    }
}
