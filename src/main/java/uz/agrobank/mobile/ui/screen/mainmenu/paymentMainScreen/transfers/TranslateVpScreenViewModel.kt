package uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.transfers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import p2p.P2PCardAndPhoneScreenRepository
import translate.TranslateRepository
import translation.LocalP2pListCollector
import uz.agrobank.mobile.newDataModel.p2p.lastP2p.Reseiver
import uz.agrobank.mobile.ui.screen.onlineConversion.uzsUsd.UzsToUsdConversionScreenRepository

/**
 * The transfers tab: the recent receivers (kept on the phone, refreshed from the bank's last
 * transfers) and the client's cards that can send money.
 */
class TranslateVpScreenViewModel(
    val translateRepository: TranslateRepository,
    val conversionRepository: UzsToUsdConversionScreenRepository,
    val p2pRepository: P2PCardAndPhoneScreenRepository
) : ViewModel() {

    @JvmField
    val localP2pList = MutableLiveData<List<Reseiver>>()

    /** Follows the receivers cached on the phone; each new list replaces the shown one. */
    fun getLocalP2pList() = viewModelScope.launch {
        translateRepository.local.recentReceivers().collectLatest { LocalP2pListCollector(this@TranslateVpScreenViewModel, null).invoke(it, null) }
    }

    fun senderCards() = p2pRepository.filterP2pCards()
}
