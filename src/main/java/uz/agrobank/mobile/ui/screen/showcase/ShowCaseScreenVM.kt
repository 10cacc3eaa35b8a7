/*
 * Holds the showcase screen's state in StateFlows, LiveData and channels, and starts the screen's
 * requests. Each get method except getInsuranceById launches a coroutine on viewModelScope with
 * the injected io dispatcher, and hands this view model to an app.showcase loader that writes its
 * answer into the public holders. getInsuranceById instead gives its loader viewModelScope itself
 * and does not launch. Work started on viewModelScope is cancelled when the view model is cleared.
 */
package uz.agrobank.mobile.ui.screen.showcase

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.api.InsuranceRepository


import app.error2.Result2

import app.showcase.ShowCaseRepository

import kotlinx.coroutines.flow.asStateFlow

import uz.agrobank.mobile.newDataModel.eService.myGov.main.MyGovMainServiceLisModel
import uz.agrobank.mobile.newDataModel.ui.showcase.UiShowcaseInsurance

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.viewModelScope
import app.showcase.InsuranceByIdLoader
import app.showcase.InsuranceMainServiceLoader
import app.showcase.MainServiceListLoader
import app.showcase.NewVelvitroListLoader
import app.showcase.VirtualCardListNewLoader
import app.showcase.VirtualCardListV2Loader
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * Both repositories are public vals, so anything holding this view model can reach them. io is
 * private and is used only by the five launches below.
 */
class ShowCaseScreenVM(
    val repository: ShowCaseRepository,
    val insuranceRepository: InsuranceRepository,
    private val io: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Reading keys or detailState before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var keys: Job
    lateinit var detailState: Job

    private val _endpointState = MutableStateFlow(Result2.defaultResult<Any>())

    private val _myGovServices = MutableLiveData<Result2<MyGovMainServiceLisModel>>()
    /**
     * Exposed as MutableLiveData rather than LiveData, so observers get the same writable instance
     * as _myGovServices.
     */
    val myGovServices: MutableLiveData<Result2<MyGovMainServiceLisModel>> = _myGovServices

    /** The insurances shown (ui/observers/ScreenStateObserver's last kind: no shimmer once they are there). */
    val insurance = MutableStateFlow<List<Any?>>(emptyList())

    private val _insurances = MutableLiveData<Result2<List<UiShowcaseInsurance>>>()
    val insurances: MutableLiveData<Result2<List<UiShowcaseInsurance>>> = _insurances

    private val _loadingState = MutableStateFlow(Result2.defaultResult<Any>())

    // Tab state
    private val _selectedTabIndex = MutableStateFlow(0)
    /**
     * asStateFlow gives a read-only view, so the index can change only through _selectedTabIndex
     * inside this class.
     */
    val selectedTabIndexFlow = _selectedTabIndex.asStateFlow()

    private val _selectedInsurance = MutableStateFlow<Any?>(null)
    /**
     * Unlike _selectedInsurance, which has no public view, this one is exposed read-only below.
     */
    private val _selectedInsuranceState = MutableStateFlow<Any?>(null)
    val selectedInsuranceStateFlow = _selectedInsuranceState.asStateFlow()

    private val _insurancePaymentState = MutableStateFlow<Any?>(null)
    val insurancePaymentStateFlow = _insurancePaymentState.asStateFlow()

    private val _insuranceContractState = MutableStateFlow<Any?>(null)
    val insuranceContractStateFlow = _insuranceContractState.asStateFlow()

    /**
     * Capacity 1 buffers one value; a second send suspends until the first is received.
     */
    val session = Channel<Any?>(1)

    // Search query state
    private val _searchQuery = MutableStateFlow("")

    // Tab index state
    private val _tabIndex = MutableStateFlow(0)

    private val _error = MutableStateFlow<Any?>(null)

    // The showcase's lists, each the last answer of its request (app.showcase's loaders fill them).
    val mainServiceList = MutableStateFlow<Result2<*>?>(null)
    /**
     * Each stays null until its first answer. Result2<*> lets any payload type be stored.
     */
    val insuranceMainService = MutableStateFlow<Result2<*>?>(null)
    val newVelvitroList = MutableStateFlow<Result2<*>?>(null)
    val virtualCardListNew = MutableStateFlow<Result2<*>?>(null)
    val virtualCardListV2 = MutableStateFlow<Result2<*>?>(null)

    /** All services' and the deposits' answers (AllServiceCoroutine, DepositListCoroutine), the latest one. */
    val allServiceState = MutableStateFlow<Result2<*>?>(null)
    val depositState = MutableStateFlow<Result2<*>?>(null)

    /** The insurances listed on the showcase (InsuranceLoadCoroutine stores each list as it comes). */
    @JvmField val insuranceItems = MutableLiveData<List<*>?>()

    /** The running request of one insurance's details; a new one cancels it. */
    var insuranceJob: Job? = null

    /** One insurance's details, as they arrive. */
    val events = Channel<Result2<*>>(Channel.BUFFERED)

    /**
     * Each call starts a new Job. Nothing here cancels an earlier one, so repeated calls run
     * loaders side by side.
     */
    fun getMainServiceList() = viewModelScope.launch(io) { MainServiceListLoader(this@ShowCaseScreenVM).load() }

    fun getInsuranceMainService() = viewModelScope.launch(io) { InsuranceMainServiceLoader(this@ShowCaseScreenVM).load() }

    /**
     * screenName and body are passed to the loader unchanged.
     */
    fun getNewVelvitroList(screenName: String, body: JsonObject) =
        viewModelScope.launch(io) { NewVelvitroListLoader(this@ShowCaseScreenVM, screenName, body).load() }

    fun getVirtualCardListNew(screenName: String, body: JsonObject) =
        viewModelScope.launch(io) { VirtualCardListNewLoader(this@ShowCaseScreenVM, screenName, body).load() }

    fun getVirtualCardListV2(screenName: String, body: JsonObject) =
        viewModelScope.launch(io) { VirtualCardListV2Loader(this@ShowCaseScreenVM, screenName, body).load() }

    /**
     * Runs on the caller's thread without launch. The loader receives viewModelScope to start its
     * own work, and the call returns whatever load() returns.
     */
    fun getInsuranceById(insuranceId: String, productCode: String) =
        InsuranceByIdLoader(viewModelScope, this, insuranceId, productCode).load()
}
