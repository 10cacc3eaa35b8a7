package uz.agrobank.mobile.ui.screen.payment.paymentInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contributions.ContributionsRequestService
import app.error2.Result2
import com.google.gson.JsonObject
import fragment.hilt.FragmentRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import payinfo.PartnerListFetcher
import payinfo.RecentPaymentLoader
import uz.agrobank.mobile.newDataModel.payment.recentPaymentModel.PartnerNumber

/**
 * The payment form's data: the service's fields (the partner's info) and the numbers paid to
 * before.
 */
class PayScreen1VM(
    val cardHolder: FragmentRepository,
    val contributionsRequestService: ContributionsRequestService,
) : ViewModel() {

    /** The service-info request's results, loading first. */
    val partnerList = MutableLiveData<Result2<*>>()

    /** The numbers this service was paid to before, once loaded. */
    val eventFlow = MutableSharedFlow<ArrayList<PartnerNumber>>(1)

    fun getPartnerInfo(key: String, body: JsonObject) {
        viewModelScope.launch { PartnerListFetcher(this@PayScreen1VM, key, body)() }
    }

    fun getRecentPayments(key: String, body: JsonObject) {
        viewModelScope.launch { RecentPaymentLoader(this@PayScreen1VM, key, body)() }
    }
}
