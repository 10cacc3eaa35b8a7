/*
 * Runs TransactionPdfAction inside a flow whose upstream work is moved to the repository's
 * ioDispatcher, and posts every emitted result to the view model's otherLiveData.
 */
package app.mainmenu.coroutines

import app.error2.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

class ShareTransactionPdfAction(
    val viewModel: MainMenuVM,
    val pdfUrl: String,
    val pdfName: String,
    val pdfType: String
) {

    class ShareTransactionPdfCollector(val viewModel: MainMenuVM) : FlowCollector<Result2<*>> {

        override suspend fun emit(value: Result2<*>) {
            // The cast is unchecked because of type erasure, so both the default result and the
            // call result are posted as they are.
            @Suppress("UNCHECKED_CAST") viewModel.otherLiveData.postValue(value as Result2<okhttp3.ResponseBody>)
        }
    }

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val flowResult = flow<Result2<*>> {
            TransactionPdfAction(viewModel.repository, pdfUrl, pdfName, pdfType)(this)
        }.flowOn(viewModel.repository.ioDispatcher)
        flowResult.collect(ShareTransactionPdfCollector(viewModel))
    }
}
