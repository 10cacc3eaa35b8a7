/*
 * Fetches the bank exchange course for one currency pair and posts each result to
 * courseCBLiveData.
 */
package app.mainmenu.coroutines

import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

class BankCourseLoad(
    private val viewModel: MainMenuVM,
    private val currencyFrom: String,
    private val currencyTo: String
) {
    suspend fun load() {
        // flowOn moves only the job onto the repository dispatcher; postValue accepts results from
        // any thread.
        kotlinx.coroutines.flow.flow { GetBankCourseJob(viewModel.repository, currencyFrom, currencyTo).run(this) }
            .flowOn(viewModel.repository.dispatcher)
            .collect { viewModel.courseCBLiveData.postValue(it) }
    }


}
