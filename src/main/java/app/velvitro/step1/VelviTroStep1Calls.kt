package app.velvitro.step1

import app.flow.CoroutineUtils
import app.remote.RemoteDataSource
import com.google.gson.JsonObject

/** The application's scoring answer (approved sum or the refusal) as a result. */
suspend fun RemoteDataSource.getVelviTroScoring(key: String, bprId: String, bprIdHeader: String, body: JsonObject) =
    CoroutineUtils.callApi { velvitroService.getScoring(key, bprId, bprIdHeader, body) }

/** The loan's scoring step answer as a result. */
suspend fun RemoteDataSource.velviTroScoring(key: String, bprId: String, bprIdHeader: String, body: JsonObject) =
    CoroutineUtils.callApi { velvitroService.getVelvitroScoring(key, bprId, bprIdHeader, body) }

/** The user's cards a loan can be paid out to, as a result. */
suspend fun RemoteDataSource.getVelviTroCards(key: String, body: JsonObject) =
    CoroutineUtils.callApi { velvitroService.getAgroCardList(key, body) }
