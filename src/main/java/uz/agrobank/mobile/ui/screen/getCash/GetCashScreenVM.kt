package uz.agrobank.mobile.ui.screen.getCash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import com.google.gson.JsonObject
import getcash.GetCashScreenRepository
import getcash.ServiceHolder
import getcash.getCashInfoVmCoroutine
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.getCash.Cards

/**
 * Cash by code: the first screen's page (sums and cards) and the cash-out the second screen creates.
 */
class GetCashScreenVM(serviceHolder: ServiceHolder) : ViewModel() {

    val repository = GetCashScreenRepository(serviceHolder.delegate)

    /** The page request's results, loading first. */
    val infoLiveData = MutableLiveData<Result2<*>>()

    /** The cash-out request's results, loading first. */
    val createLiveData = MutableLiveData<Result2<*>>()

    /** The user's cards the cash may come from. */
    val cards = MutableLiveData<ArrayList<Cards>>()

    /** Whether the first screen's next button may be pressed. */
    val nextEnabled = MutableLiveData(false)

    fun infoFirstGetCash(text: String, body: JsonObject) {
        viewModelScope.launch { getCashInfoVmCoroutine(this@GetCashScreenVM, text, body) }
    }
}
