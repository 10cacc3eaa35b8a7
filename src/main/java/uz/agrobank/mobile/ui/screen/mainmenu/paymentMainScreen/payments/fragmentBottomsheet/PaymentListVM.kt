package uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.ResultStatus
import app.error2.Result2
import app.payment.bottomsheet.MyGroupCategoryCollector
import app.payment.bottomsheet.MyHomeListCollector
import app.payment.bottomsheet.SubCategoriesCollector
import app.payment.PaymentRepository
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import fragment.hilt.FragmentRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.service.serviceList.PaymentServiceList
import uz.agrobank.mobile.newDataModel.ui.payment.UiCategory
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.paymentListScreen.PaymentListScreen
import uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd.UzsToUsdConversionScreenRepository

/**
 * The payment catalogue's sheet: the user's group categories, a category's services page by page
 * and a chosen service's info.
 */
class PaymentListVM(
    val repository: PaymentRepository,
    val cardRepository: FragmentRepository,
    val conversionRepository: UzsToUsdConversionScreenRepository,
    val localStorage: AppPreferences,
) : ViewModel() {

    val myGroupCategories = MutableLiveData<List<*>>()

    val categoryListResult = MutableLiveData<Result2<*>?>()

    val partnerListResult = MutableLiveData<Result2<*>?>()

    val partnerInfoResult = MutableLiveData<Result2<*>?>()

    val myHomeListResult = MutableLiveData<Result2<*>?>()

    /** The answers of the card actions started from the sheet (AgroCardListLoader -> CardActionCollector). */
    val cardActions = MutableSharedFlow<Result2<*>?>()

    /** The user's group categories from the database (app.payment.bottomsheet.MyGroupCategoryCollector). */
    fun loadMyGroupCategories() {
        viewModelScope.launch { MyGroupCategoryCollector(this@PaymentListVM).collect() }
    }

    /** The user's homes (app.payment.bottomsheet.MyHomeListCollector) into [myHomeListResult]. */
    fun loadMyHomes(key: String, uuid: String) {
        viewModelScope.launch { MyHomeListCollector(this@PaymentListVM, key, uuid).collect() }
    }

    /** The catalogue's categories as its lists show them (app.payment.OthersButtonObserver kind 0). */
    val categories = MutableLiveData<List<UiCategory>>()

    /** The catalogue's categories for the settings' [region] (v1/pay/categorylist): each state into [categoryListResult], the loaded list into [categories]. */
    fun loadCategories(region: String?) {
        viewModelScope.launch {
            repository.categoryList(PaymentListScreen.COMPONENT_CODE, JsonObject().apply { addProperty("region", region) }).collect { result ->
                categoryListResult.value = result
                if (result.status == ResultStatus.SUCCESS) {
                    categories.value = (result.data as PaymentServiceList?)?.data?.categoryListData.orEmpty().filterNotNull().sorted().map {
                        UiCategory(it.categoryId, it.parentId, it.categoryName, it.categoryStatus, it.categoryIcon, it.categoryOrder, it.myGroup)
                    }
                }
            }
        }
    }

    /** The catalogue's categories for the settings' region (app/bottomsheet/PaymentTypesSheet). */
    fun load() = loadCategories(localStorage.region)

    /** The catalogue's categories from the backend. */
    fun loadCategoryList(key: String) {
        viewModelScope.launch { repository.categoryList(key, JsonObject()).collect { categoryListResult.value = it } }
    }

    fun loadPartners(key: String, body: JsonObject, page: Int) {
        viewModelScope.launch { repository.partnerList(key, body, page).collect { partnerListResult.value = it } }
    }

    // The category sheets' states (app.payment.bottomsheet: PaymentListBottomSheet, ServiceListBottomSheet and their collectors).

    /** A category's sub-categories, as app.payment.bottomsheet.SubCategoriesCollector (VM$getSubCategories$1) posts them. */
    @JvmField val subCategories = MutableLiveData<List<UiCategory>>()

    /** What PaymentListBottomSheet lists (its ScreenObserver kind 1). */
    val categoryList: MutableLiveData<List<UiCategory>> get() = subCategories

    /** The stored categories whose parent is [category]. */
    fun loadSubCategories(category: UiCategory) {
        viewModelScope.launch {
            repository.myGroupCategories().collect { all ->
                SubCategoriesCollector(this@PaymentListVM, null).invoke(all.filter { it.parentId == category.id }, null)
            }
        }
    }

    /** A chosen service's page (v2/pay/single-service), for app.payment.bottomsheet.ServiceListCollector. */
    val serviceList = MutableSharedFlow<Result2<*>?>()

    fun loadService(partnerId: String, uuid: String?) {
        viewModelScope.launch {
            repository.getPartnerInfo(partnerId, JsonObject().apply { addProperty("uuid", uuid); addProperty("service_id", partnerId) })
                .collect { serviceList.emit(it) }
        }
    }

    /** A sheet's event by its key ("handle_cashback_balance_info": the cashback balance's text), ListenEventsCollector shows it. */
    class SheetEvent(val key: String, val value: String)

    val events = MutableLiveData<SheetEvent>()

    /** The last debits (the user's recent payments), app.payment.bottomsheet.CardHistoryDebitCollector. */
    val cardHistory = MutableLiveData<Result2<*>?>()

    fun loadPartnerInfo(key: String, body: JsonObject) {
        viewModelScope.launch { repository.partnerInfo(key, body).collect { partnerInfoResult.value = it } }
    }
}
