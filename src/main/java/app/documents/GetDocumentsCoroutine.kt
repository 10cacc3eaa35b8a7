/*
 * Loads documents into a flow. It emits loading first, calls the documents API with the holder's
 * details, and then emits either the mapped result or the error fields.
 */
package app.documents

import app.error2.Result2
import app.flow.CoroutineUtils
import app.mapping.ResponseMapper
import app.remote.getDocumentsCall
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.newDataModel.documents.ResponseGetDocuments

class GetDocumentsCoroutine(private val repository: DocumentHolder) {
    suspend operator fun invoke(collector: FlowCollector<Result2<DocumentResponse>>) {
        collector.emit(Result2.loading())
        val response = CoroutineUtils.callApi { getDocumentsCall(repository.documentDetails) }
        // Only success (1) and error (2) results are forwarded
        when (response.status) {
            1 -> {
                // A status-1 response must carry data, because a null body throws here.
                val documents: ResponseGetDocuments = response.data!!
                val mapped = ResponseMapper.toDocumentsEntity(documents)
                collector.emit(Result2(1, mapped, null, null, response.code, ""))
            }
            2 -> {
                // The error result keeps the data error, the network error and the code, with no
                // payload.
                collector.emit(Result2(2, null, response.dataError, response.networkError, response.code, ""))
            }
        }
    }
}
