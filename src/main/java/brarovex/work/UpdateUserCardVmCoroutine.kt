/*
 * Runs the card update for BraroVexCardScreenVM with the repository work on the IO dispatcher, and
 * feeds each result to an UpdateUserCardCollector.
 */
package brarovex.work

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mycard.braroVex.BraroVexCardScreenVM

suspend fun UpdateUserCardVmCoroutine(braroVexCardScreenVM: BraroVexCardScreenVM, uuid: String, requestBody: JsonObject) {
    val repository = braroVexCardScreenVM.contributionsRepository
    val flow: Flow<Result2<JsonObject>> = flow {
        UpdateUserCardRepositoryCoroutine(this, repository, uuid, requestBody)
    }.flowOn(Dispatchers.IO)
    // collect returns only after the flow completes, so the caller resumes once editResult holds
    // the call's result.
    flow.collect(UpdateUserCardCollector(braroVexCardScreenVM))
}
