package uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.payments.fragmentBottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.payment.PaymentRepository
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import fragment.hilt.FragmentRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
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

    fun loadMyGroupCategories() {
        viewModelScope.launch { repository.myGroupCategories().collect { myGroupCategories.value = it } }
    }

    /** The catalogue's categories from the backend. */
    fun loadCategoryList(key: String) {
        viewModelScope.launch { repository.categoryList(key, JsonObject()).collect { categoryListResult.value = it } }
    }

    fun loadPartners(key: String, body: JsonObject, page: Int) {
        viewModelScope.launch { repository.partnerList(key, body, page).collect { partnerListResult.value = it } }
    }

    fun loadPartnerInfo(key: String, body: JsonObject) {
        viewModelScope.launch { repository.partnerInfo(key, body).collect { partnerInfoResult.value = it } }
    }
}
