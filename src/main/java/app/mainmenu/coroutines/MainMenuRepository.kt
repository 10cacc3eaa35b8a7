package app.mainmenu.coroutines

import app.data.card.UserCardDao
import app.remote.RemoteDataSource
import com.google.gson.JsonObject
import data.cardbin.CardBinDao
import kotlinx.coroutines.CoroutineDispatcher
import search.BankServiceDao
import search.CenterBankCourseDao
import search.MainBankCourseDao
import search.P2pMainScreenInfoDao
import search.PaymentMainScreenInfoDao
import uz.agrobank.mobile.newDataModel.card.cardBin.CardBin
import uz.agrobank.mobile.newDataModel.card.cardBin.CardBinList
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

class MainMenuRepository(
    val api: RemoteDataSource,
    val cardsBinDao: CardBinDao,
    val userCardLocalDao: UserCardDao,
    val bankServiceDao: BankServiceDao,
    val centerBankCourse: CenterBankCourseDao,
    val mainBankCourse: MainBankCourseDao,
    val p2pMainScreenInfoDao: P2pMainScreenInfoDao,
    val paymentMainScreenInfoDao: PaymentMainScreenInfoDao,
    val IO: CoroutineDispatcher
) {
    /**
     * Failures never reach the caller. An exception is only printed, and a non-success status
     * returns silently.
     */
    suspend fun getCardsBin(infoRequestType: String, requestBody: JsonObject) {
        try {
            val callResult = api.getListCardsBin(infoRequestType, requestBody)
            // Only ordinal 0 replaces the stored bins. Other statuses leave the table unchanged.
            when (callResult.status.ordinal) {
                0 -> {
                    // The table is cleared before parsing, so a null payload leaves it empty.
                    cardsBinDao.deleteAllCardBins()
                    // cardBins is a reused field. Clearing it keeps bins from a previous call out
                    // of this insert.
                    cardBins.clear()
                    (callResult.data as CardBinList?)?.data?.cardBins?.let { cardBinListData ->
                        cardBinListData.forEach { card ->
                            cardBins.add(card)
                        }
                    }
                    cardsBinDao.insertCardBins(cardBins)
                }
                else -> return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Initialised at construction, before getCardsBin can run.
     */
    private val cardBins = ArrayList<CardBin>()
    private val cards = ArrayList<Card>()
}
