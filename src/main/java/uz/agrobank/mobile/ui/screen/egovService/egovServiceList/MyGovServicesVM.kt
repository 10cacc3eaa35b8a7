/*
 * Holds the state for a screen that lists government services by category: category id, screen
 * name, selected index, a remote service result and a locally loaded list. The remote load reads
 * the current categoryId, so set categoryIdState before calling getServicesByCategoryId. Each load
 * cancels the previous collection, so only the newest one writes its state.
 */
package uz.agrobank.mobile.ui.screen.egovService.egovServiceList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.GetServicesByCategoryLambda
import app.api.MappedServiceFlow
import app.api.MyGovRepository as MyGovDataSources
import app.error2.Result2
import uz.agrobank.mobile.newDataModel.ui.myGov.myGovDetails.UiMyGovService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MyGovServicesVM(
    val egovRepository: MyGovDataSources,
    private val IO: CoroutineDispatcher
) : ViewModel() {
    /**
     * Kept so a repeated call can cancel the earlier collection before starting another.
     */
    private var servicesJob: Job? = null
    private var localListJob: Job? = null

    val categoryIdState = MutableStateFlow<String?>(null)
    val categoryId = categoryIdState.asStateFlow()

    val screenNameState = MutableStateFlow<Any?>(null)
    val screenName = screenNameState.asStateFlow()

    /**
     * Stays null until the first result is emitted.
     */
    private val servicesState = MutableStateFlow<Result2<List<UiMyGovService>>?>(null)
    val services = servicesState.asStateFlow()

    val localSelteVelState = MutableStateFlow<List<UiMyGovService>?>(null)

    /**
     * Starts at 0, the first item.
     */
    val selectedIndexState = MutableStateFlow(0)
    val selectedIndex = selectedIndexState.asStateFlow()

    fun getServicesByCategoryId(screenName: String, uuid: String) {
        servicesJob?.cancel()
        servicesJob = viewModelScope.launch(IO) {
            // The category id is read once here, so changing categoryIdState later does not affect
            // a request already running.
            flow(
                GetServicesByCategoryLambda(
                    categoryId.value, egovRepository, screenName, uuid, null
                )
            ).onEach {
                servicesState.value = it
            }.flowOn(IO).launchIn(this)
        }
    }

    fun getLocalSelteVel() {
        localListJob?.cancel()
        // Collected in viewModelScope, so it stops when the ViewModel is cleared.
        MappedServiceFlow(egovRepository.selteVelLocalDS.loadNotifications()).onEach {
            localSelteVelState.value = it
        }.flowOn(IO).launchIn(viewModelScope).also {
            localListJob = it
        }
    }
}
