package uz.agrobank.mobile.ui.screen.showcase

import androidx.fragment.app.p0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.api.InsuranceRepository

import model.Endpoint

import app.error2.Result2

import app.showcase.ShowCaseRepository

import signing.FlowBuilders

import uz.agrobank.mobile.newDataModel.eService.myGov.main.MyGovMainServiceLisModel
import uz.agrobank.mobile.newDataModel.ui.showcase.UiShowcaseInsurance

import mapping.Repository
import app.mapping.CoroutineKeys
import mapping.Task

import session.ActivityComponent
import session.CvmSession

class ShowCaseScreenVM(
    private val showcaseRepository: ShowCaseRepository,
    private val insuranceRepository: InsuranceRepository,
    private val repository: Repository,
) : ViewModel() {

    lateinit var keys: CoroutineKeys
    lateinit var detailState: Task

    private val _endpointState = p0_2.a(Endpoint)

    private val _myGovServices = MutableLiveData<Result2<MyGovMainServiceLisModel>>()
    val myGovServices: MutableLiveData<Result2<MyGovMainServiceLisModel>> = _myGovServices

    private val _insurances = MutableLiveData<Result2<List<UiShowcaseInsurance>>>()
    val insurances: MutableLiveData<Result2<List<UiShowcaseInsurance>>> = _insurances

    private val _loadingState = p0_2.a(Endpoint)

    // Tab state
    private val _selectedTabIndex = p0_2.a(0)
    val selectedTabIndexFlow = FlowBuilders.asStateFlow(_selectedTabIndex)

    private val _selectedInsurance = p0_2.a(null)
    private val _selectedInsuranceState = p0_2.a(null)
    val selectedInsuranceStateFlow = FlowBuilders.asStateFlow(_selectedInsuranceState)

    private val _insurancePaymentState = p0_2.a(null)
    val insurancePaymentStateFlow = FlowBuilders.asStateFlow(_insurancePaymentState)

    private val _insuranceContractState = p0_2.a(null)
    val insuranceContractStateFlow = FlowBuilders.asStateFlow(_insuranceContractState)

    val session: CvmSession = ActivityComponent.create(1, null, 6)

    // Search query state
    private val _searchQuery = p0_2.a("")

    // Tab index state
    private val _tabIndex = p0_2.a(0)

    private val _error = p0_2.a(null)
}
