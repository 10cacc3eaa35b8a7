package app.p2p.visamycards

import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.RemoteDataSource
import com.google.gson.JsonObject

/** The Visa transfer's create (v2/p2p/visaCreate) as the create's flow body calls it on the remote source: its result. */
@Suppress("UNCHECKED_CAST")
suspend fun RemoteDataSource.visaCreate(key: String, body: JsonObject): Result2<Any?> =
    CoroutineUtils.callApi { p2pInterface.visaCreate(key, body) } as Result2<Any?>

/** The Visa transfer's page (v1/p2p/p2pVisaPage): its result. */
@Suppress("UNCHECKED_CAST")
suspend fun RemoteDataSource.getP2pVisaPage(key: String, body: JsonObject): Result2<Any?> =
    CoroutineUtils.callApi { p2pInterface.getP2pVisaPage(key, body) } as Result2<Any?>
