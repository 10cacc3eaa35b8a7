/*
 * Emits a default Result2, then the result of a TransactionPdfCall on the repository's
 * remoteSource with the PDF url, name and type; ShareTransactionPdfAction runs it on the IO
 * dispatcher.
 */
package app.mainmenu.coroutines

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import app.flow.CoroutineUtils.callApi as asyncCall
import remote.TransactionPdfCall

class TransactionPdfAction(
    val repository: MainMenuRepository,
    val pdfUrl: String,
    val pdfName: String,
    val pdfType: String
) {

    suspend operator fun invoke(collector: FlowCollector<Result2<*>>) {
        collector.emit(Result2.defaultResult<Any?>())
        collector.emit(asyncCall(
            TransactionPdfCall(
                repository.remoteSource,
                pdfUrl,
                pdfName,
                pdfType
            )
        ))
    }
}
