package uz.agrobank.mobile.ui.screen.newDeposit.allDeposit

import app.remote.DepositListFetch
import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto

/** Asks the backend for the user's open deposits; the answer lands in [DepositAllListScreenVM.deposits]. */
fun DepositAllListScreenVM.loadDeposits(key: String, body: JsonObject) =
    fetchInto(deposits, DepositListFetch(faqRepository.remoteDataSource, key, body))
