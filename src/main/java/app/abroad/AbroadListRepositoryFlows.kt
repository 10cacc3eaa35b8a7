/*
 * Each function creates a new job from the receiver and its arguments inside the flow builder, so
 * every collection runs a fresh job with the collector as its emit target. flowOn moves only the
 * job's work to IO, and the collector keeps its own dispatcher.
 */
package app.abroad

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.internationalModel.InternationalTransferListModel
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.create.UptCreateDataModel
import uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.second.UptSecondScreenModel

// The repository's calls as cold flows: each collection runs its job on IO and emits the default
// result, then the request's result.

fun AbroadListScreenRepository.internationalTransfersPage(first: String, second: String): Flow<Result2<InternationalTransferListModel>> =
    flow { InternationalTransfersPageJob(this@internationalTransfersPage, first, second).execute(this) }.flowOn(Dispatchers.IO)

/**
 * The job's emits reach the collector in order, so the caller sees the default result before the
 * info result.
 */
fun AbroadListScreenRepository.uptGetInfo(id: String, body: JsonObject): Flow<Result2<UptSecondScreenModel>> =
    flow { UptGetInfoJob(this@uptGetInfo, id, body).execute(this) }.flowOn(Dispatchers.IO)

/**
 * Collecting this flow twice runs UptCreateJob twice; callers that need a single create should
 * collect it once.
 */
fun AbroadListScreenRepository.uptCreate(id: String, body: JsonObject): Flow<Result2<UptCreateDataModel>> =
    flow { UptCreateJob(this@uptCreate, id, body).execute(this) }.flowOn(Dispatchers.IO)

/**
 * The accept answer stays a raw JsonObject, so callers read its fields themselves.
 */
fun AbroadListScreenRepository.uptAccept(id: String, body: JsonObject): Flow<Result2<JsonObject>> =
    flow { UptAcceptJob(this@uptAccept, id, body).execute(this) }.flowOn(Dispatchers.IO)
