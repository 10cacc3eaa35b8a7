package brarovex.work

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mycard.braroVex.BraroVexCardScreenVM

suspend fun GetUserDataCardVmCoroutine(braroVexCardScreenVM: BraroVexCardScreenVM, uuid: String, requestBody: JsonObject) {
    val repository = braroVexCardScreenVM.repository
    val flow: Flow<Result2> = flow {
        GetUserDataCardRepositoryCoroutine(this, repository, uuid, requestBody)
    }.flowOn(Dispatchers.IO)
    flow.collect(UserDataCardCollector(braroVexCardScreenVM))
}
