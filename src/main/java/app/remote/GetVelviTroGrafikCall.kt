package app.remote

import com.google.gson.JsonObject

/**
 * Forwards oid and body to velvitroService.getVelvitroGraph in that order.
 */
suspend fun RemoteDataSource.getVelviTroGrafik(oid:String,body: JsonObject) = velvitroService.getVelvitroGraph(oid,body)
