/*
 * Runs GetAgroCourseJob for one currency pair and posts each result to courseAgroLiveData.
 */
package app.mainmenu.coroutines

import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

class BankCourseMainLoad(
    private val viewModel: MainMenuVM,
    private val currencyFrom: String,
    private val currencyTo: String
) {
    suspend fun load() {
        // Suspends until the job's flow completes, because collect returns only after the last
        // emission.
        kotlinx.coroutines.flow.flow { GetAgroCourseJob(viewModel.repository, currencyFrom, currencyTo).run(this) }
            .flowOn(viewModel.repository.dispatcher)
            .collect { viewModel.courseAgroLiveData.postValue(it) }
    }
}
