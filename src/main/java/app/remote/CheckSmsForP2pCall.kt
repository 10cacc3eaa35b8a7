/*
 * Passes a country value and JSON body to the P2P service's checkSmsCode call.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.checkSmsForP2p(country:String,body: JsonObject) = p2pInterface.checkSmsCode(country, body)
