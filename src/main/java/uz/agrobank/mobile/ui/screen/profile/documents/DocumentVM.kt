/*
 * Holds the documents request's results in documents. The request object is handed this view model
 * and runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package uz.agrobank.mobile.ui.screen.profile.documents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.documents.DocumentHolder
import app.documents.DocumentResponse
import app.documents.RequestDocumentsCoroutine
import app.error2.Result2
import kotlinx.coroutines.launch

/** The bank's documents (offer, rules) the backend lists, with their links. */
class DocumentVM(val repository: DocumentHolder) : ViewModel() {

    val documents = MutableLiveData<Result2<DocumentResponse>>()

    fun getDocuments() {
        viewModelScope.launch { RequestDocumentsCoroutine(this@DocumentVM)() }
    }
}
