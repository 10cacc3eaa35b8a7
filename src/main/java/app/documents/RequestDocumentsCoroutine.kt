/*
 * Runs the document load as a cold flow and stores each emitted result, starting with loading, in
 * the view model's documents holder.
 */
package app.documents

import app.error2.Result2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import uz.agrobank.mobile.ui.screen.profile.documents.DocumentVM

class RequestDocumentsCoroutine(private val vm: DocumentVM) {
    suspend operator fun invoke() {
        val repository = vm.repository
        val documents = flow<Result2<DocumentResponse>> { GetDocumentsCoroutine(repository)(this) }
        documents.collectLatest {
            vm.documents.setValue(it)
        }
    }
}
