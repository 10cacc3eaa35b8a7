/*
 * Forwards an alias and its JSON body to cardService's deleteVisaAlias call unchanged.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.aliasDelete(alias: String, body: JsonObject) = cardService.deleteVisaAlias(alias,body)
